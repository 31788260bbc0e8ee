// Part of the back-end replacement (stubs/server/BackEnd.java): the wallet: balance, payments, recharges, refunds, transactions.
package server;

final class Wallet {
    private Wallet() {
    }

    static void register(BackEnd backEnd) {
    }
}
