/*
 * Maps the source database type between its wire string and a closed set of singleton cases.
 * fromValue matches exact, case-sensitive strings and wraps any other string in SdkUnknown, which
 * keeps the raw text as its value.
 */
package aws.sdk.kotlin.services.firehose.model

/**
 * The type of the source database.
 */
public sealed class DatabaseType {
    public abstract val value: kotlin.String

    public object MySql : DatabaseType() {
        override val value: kotlin.String = "MySQL"
        public override fun toString(): kotlin.String = "MySql"
    }

    public object PostgreSql : DatabaseType() {
        override val value: kotlin.String = "PostgreSQL"
        public override fun toString(): kotlin.String = "PostgreSql"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): DatabaseType = when (value) {
            "MySQL" -> MySql
            "PostgreSQL" -> PostgreSql
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the two known cases; the list is built on first use and reused after that.
         */
        public fun values(): List<DatabaseType> = values

        private val values: List<DatabaseType> by lazy { listOf(MySql, PostgreSql) }
    }

    public data class SdkUnknown(override val value: kotlin.String) : DatabaseType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
