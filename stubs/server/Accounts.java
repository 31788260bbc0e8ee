// Part of the back-end replacement (stubs/server/BackEnd.java): account routes beyond log-in: register, passwords, phone change, profile, agreements.
package server;

final class Accounts {
    private Accounts() {
    }

    static void register(BackEnd backEnd) {
    }
}
