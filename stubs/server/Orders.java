// Part of the back-end replacement (stubs/server/BackEnd.java): orders: creating, listing, cancelling, comments, riders, coupons.
package server;

final class Orders {
    private Orders() {
    }

    static void register(BackEnd backEnd) {
    }
}
