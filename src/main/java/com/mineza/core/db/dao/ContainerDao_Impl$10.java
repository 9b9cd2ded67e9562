/*
 * Inserts a whole list of Containers through the DAO's insertion adapter inside one transaction
 * and returns Unit when run as a Callable.
 */
package com.mineza.core.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class ContainerDao_Impl$10 implements Callable<Unit> {
  final ContainerDao_Impl dao;
  final List containerList;

  ContainerDao_Impl$10(final ContainerDao_Impl dao, final List containerList) {
    this.dao = dao;
    this.containerList = containerList;
  }

  @Override
  public Unit call() throws Exception {
    return doInsert();
  }

  public Unit doInsert() throws Exception {
    dao.__db.beginTransaction();
    try {
      dao.__insertionAdapterOfContainer.insert(containerList);
      // Reached only after the adapter's insert returns; if it throws, endTransaction rolls all of
      // the list's rows back.
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
