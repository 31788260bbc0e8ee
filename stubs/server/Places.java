// Part of the back-end replacement (stubs/server/BackEnd.java): public data and places: cities, fee tables, banners, FAQ, agreements texts, addresses and goods.
package server;

final class Places {
    private Places() {
    }

    static void register(BackEnd backEnd) {
    }
}
