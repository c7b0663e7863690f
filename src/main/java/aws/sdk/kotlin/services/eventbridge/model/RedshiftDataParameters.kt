/*
 * Holds the settings for running SQL through a Redshift data target: a required database name and
 * an optional user, secret ARN, single statement, statement list and statement name, plus a
 * withEvent flag. Unlike the other models, construction enforces a rule: build fails if database
 * is still null. correctErrors can fill database with an empty string beforehand so that build
 * succeeds. withEvent is a plain Boolean that defaults to false in the Builder, so it is never
 * null.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RedshiftDataParameters private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's database
     * is null, for example RedshiftDataParameters { sql = "..." } with no database set.
     */
    public val database: String = requireNotNull(builder.database) { "A non-null value must be provided for database" }
    public val dbUser: String? = builder.dbUser
    public val secretManagerArn: String? = builder.secretManagerArn
    public val sql: String? = builder.sql
    public val sqls: List<String>? = builder.sqls
    public val statementName: String? = builder.statementName
    /**
     * Taken as is from the builder; it is false when the lambda never assigns it.
     */
    public val withEvent: Boolean = builder.withEvent

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RedshiftDataParameters = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RedshiftDataParameters(")
        append("database=$database,")
        append("dbUser=$dbUser,")
        append("secretManagerArn=$secretManagerArn,")
        append("sql=$sql,")
        append("sqls=$sqls,")
        append("statementName=$statementName,")
        append("withEvent=$withEvent")
        append(")")
    }

    override fun hashCode(): Int {
        var result = database.hashCode()
        result = 31 * result + (dbUser?.hashCode() ?: 0)
        result = 31 * result + (secretManagerArn?.hashCode() ?: 0)
        result = 31 * result + (sql?.hashCode() ?: 0)
        result = 31 * result + (sqls?.hashCode() ?: 0)
        result = 31 * result + (statementName?.hashCode() ?: 0)
        // The non-null fields database and withEvent are hashed directly, without the null-to-0
        // fallback used for the others.
        result = 31 * result + withEvent.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RedshiftDataParameters

        if (database != other.database) return false
        if (dbUser != other.dbUser) return false
        if (secretManagerArn != other.secretManagerArn) return false
        if (sql != other.sql) return false
        if (sqls != other.sqls) return false
        if (statementName != other.statementName) return false
        if (withEvent != other.withEvent) return false

        return true
    }

    /**
     * Because Builder(this) sets database from a non-null value, copy succeeds unless the block
     * sets database back to null.
     */
    public fun copy(block: Builder.() -> Unit = {}): RedshiftDataParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var database: String? = null
        public var dbUser: String? = null
        public var secretManagerArn: String? = null
        public var sql: String? = null
        public var sqls: List<String>? = null
        public var statementName: String? = null
        public var withEvent: Boolean = false

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RedshiftDataParameters) : this() {
            this.database = x.database
            this.dbUser = x.dbUser
            this.secretManagerArn = x.secretManagerArn
            this.sql = x.sql
            this.sqls = x.sqls
            this.statementName = x.statementName
            this.withEvent = x.withEvent
        }

        @PublishedApi
        internal fun build(): RedshiftDataParameters = RedshiftDataParameters(this)

        internal fun correctErrors(): Builder {
            // Replaces only a missing database. Other null fields stay null, and a database that
            // is already set is kept.
            if (database == null) database = ""
            return this
        }
    }
}
