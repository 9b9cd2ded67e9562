/*
 * Inserts one network node through the node DAO's insertion adapter as a single database
 * transaction, returning the new row id; the DAO's fields are read directly, so it must share that
 * DAO's package.
 */
package com.mineza.core.db.dao;

import com.mineza.lib.db.entities.NetworkNode;

import java.util.concurrent.Callable;

class NetworkNodeInsertCallable implements Callable<Long> {

    final NetworkNodeDao_Impl dao;
    final NetworkNode node;

    NetworkNodeInsertCallable(final NetworkNodeDao_Impl dao, final NetworkNode node) {
        this.dao = dao;
        this.node = node;
    }

    @Override
    public Long call() throws Exception {
        // If the insert throws, the transaction is never marked successful, so the finally block
        // rolls it back.
        dao.__db.beginTransaction();
        try {
            final long _result = dao.__insertionAdapterOfNetworkNode.insertAndReturnId(node);
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            dao.__db.endTransaction();
        }
    }

}
