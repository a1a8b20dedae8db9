package db

/** The same database base type as persistence.BaseDatabase. */
typealias Database = persistence.BaseDatabase
