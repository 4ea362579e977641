/*
 * Database task that performs one step of schema creation or migration.
 */
package com.selvedor.part.db;

public interface SchemaPatch extends DatabaseTask {
}
