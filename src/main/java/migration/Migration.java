package migration;

/** A schema migration between two versions; the database has none. */
public abstract class Migration {
}
