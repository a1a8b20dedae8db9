/*
 * Abstract database type that adds one accessor for the chat data access object.
 */
package ai.axon.db;

import data.ChatDao;

import persistence.BaseDatabase;

public abstract class Db extends BaseDatabase {
    public abstract ChatDao chatDao();
}
