/*
 * Immutable settings for a database source. endpoint, port, snapshotWatermarkTable and type are
 * required; column, database and table lists, authentication, VPC settings, SSL mode and surrogate
 * keys are optional. Construction goes through Builder: invoke or copy applies a block, and build
 * hands the builder to the private constructor. That constructor's requireNotNull checks throw
 * IllegalArgumentException when a required value is missing. correctErrors fills those four with
 * placeholders so build succeeds. equals, hashCode and toString visit the eleven properties in
 * declaration order.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DatabaseSourceConfiguration private constructor(builder: Builder) {
    public val columns: DatabaseColumnList? = builder.columns
    public val databaseSourceAuthenticationConfiguration: DatabaseSourceAuthenticationConfiguration? = builder.databaseSourceAuthenticationConfiguration
    public val databaseSourceVpcConfiguration: DatabaseSourceVpcConfiguration? = builder.databaseSourceVpcConfiguration
    public val databases: DatabaseList? = builder.databases
    /**
     * Properties initialise in declaration order. When several required fields are missing, the
     * exception message therefore names endpoint, the first one checked.
     */
    public val endpoint: String = requireNotNull(builder.endpoint) { "A non-null value must be provided for endpoint" }
    /**
     * port is Int here but Int? in the builder; requireNotNull unboxes it. A value of 0 passes the
     * check, so only an unset port fails.
     */
    public val port: Int = requireNotNull(builder.port) { "A non-null value must be provided for port" }
    public val snapshotWatermarkTable: String = requireNotNull(builder.snapshotWatermarkTable) { "A non-null value must be provided for snapshotWatermarkTable" }
    public val sslMode: SslMode? = builder.sslMode
    /**
     * The surrogateKeys list is kept by reference, and equals compares it by content and order.
     */
    public val surrogateKeys: List<String>? = builder.surrogateKeys
    public val tables: DatabaseTableList? = builder.tables
    /**
     * type is the last required check, so the constructor fails on it only when endpoint, port and
     * snapshotWatermarkTable are all set.
     */
    public val type: DatabaseType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DatabaseSourceConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        // Required fields always print a value; optional ones print null when unset.
        append("DatabaseSourceConfiguration(")
        append("columns=$columns,")
        append("databaseSourceAuthenticationConfiguration=$databaseSourceAuthenticationConfiguration,")
        append("databaseSourceVpcConfiguration=$databaseSourceVpcConfiguration,")
        append("databases=$databases,")
        append("endpoint=$endpoint,")
        append("port=$port,")
        append("snapshotWatermarkTable=$snapshotWatermarkTable,")
        append("sslMode=$sslMode,")
        append("surrogateKeys=$surrogateKeys,")
        append("tables=$tables,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = columns?.hashCode() ?: 0
        result = 31 * result + (databaseSourceAuthenticationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (databaseSourceVpcConfiguration?.hashCode() ?: 0)
        result = 31 * result + (databases?.hashCode() ?: 0)
        // Required fields cannot be null, so they are hashed directly without the ?: 0 fallback.
        result = 31 * result + endpoint.hashCode()
        // port adds its own value, since an Int hashes to itself. If the fields before it fold to
        // r, this step gives 31 * r + port.
        result = 31 * result + port
        result = 31 * result + snapshotWatermarkTable.hashCode()
        result = 31 * result + (sslMode?.hashCode() ?: 0)
        result = 31 * result + (surrogateKeys?.hashCode() ?: 0)
        result = 31 * result + (tables?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatabaseSourceConfiguration

        if (columns != other.columns) return false
        if (databaseSourceAuthenticationConfiguration != other.databaseSourceAuthenticationConfiguration) return false
        if (databaseSourceVpcConfiguration != other.databaseSourceVpcConfiguration) return false
        if (databases != other.databases) return false
        if (endpoint != other.endpoint) return false
        if (port != other.port) return false
        if (snapshotWatermarkTable != other.snapshotWatermarkTable) return false
        if (sslMode != other.sslMode) return false
        if (surrogateKeys != other.surrogateKeys) return false
        if (tables != other.tables) return false
        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DatabaseSourceConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var columns: DatabaseColumnList? = null
        public var databaseSourceAuthenticationConfiguration: DatabaseSourceAuthenticationConfiguration? = null
        public var databaseSourceVpcConfiguration: DatabaseSourceVpcConfiguration? = null
        public var databases: DatabaseList? = null
        public var endpoint: String? = null
        public var port: Int? = null
        public var snapshotWatermarkTable: String? = null
        public var sslMode: SslMode? = null
        public var surrogateKeys: List<String>? = null
        public var tables: DatabaseTableList? = null
        public var type: DatabaseType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DatabaseSourceConfiguration) : this() {
            this.columns = x.columns
            this.databaseSourceAuthenticationConfiguration = x.databaseSourceAuthenticationConfiguration
            this.databaseSourceVpcConfiguration = x.databaseSourceVpcConfiguration
            this.databases = x.databases
            this.endpoint = x.endpoint
            this.port = x.port
            this.snapshotWatermarkTable = x.snapshotWatermarkTable
            this.sslMode = x.sslMode
            this.surrogateKeys = x.surrogateKeys
            this.tables = x.tables
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): DatabaseSourceConfiguration = DatabaseSourceConfiguration(this)

        // Overwrites any previous columns value with one built from an empty nested builder plus
        // the block.
        public fun columns(block: DatabaseColumnList.Builder.() -> Unit) {
            this.columns = DatabaseColumnList.Builder().apply(block).build()
        }

        public fun databaseSourceAuthenticationConfiguration(block: DatabaseSourceAuthenticationConfiguration.Builder.() -> Unit) {
            this.databaseSourceAuthenticationConfiguration = DatabaseSourceAuthenticationConfiguration.Builder().apply(block).build()
        }

        public fun databaseSourceVpcConfiguration(block: DatabaseSourceVpcConfiguration.Builder.() -> Unit) {
            this.databaseSourceVpcConfiguration = DatabaseSourceVpcConfiguration.Builder().apply(block).build()
        }

        public fun databases(block: DatabaseList.Builder.() -> Unit) {
            this.databases = DatabaseList.Builder().apply(block).build()
        }

        public fun tables(block: DatabaseTableList.Builder.() -> Unit) {
            this.tables = DatabaseTableList.Builder().apply(block).build()
        }

        // Fills each missing required field with a placeholder so build passes its checks.
        // endpoint and snapshotWatermarkTable become empty strings, port becomes 0, and type
        // becomes an SdkUnknown wrapper. Fields already set are left alone; for example, a builder
        // with only port = 5432 keeps 5432.
        internal fun correctErrors(): Builder {
            if (endpoint == null) endpoint = ""
            if (port == null) port = 0
            if (snapshotWatermarkTable == null) snapshotWatermarkTable = ""
            // type needs a DatabaseType object rather than a string or number, so a wrapped
            // descriptive string is used.
            if (type == null) type = DatabaseType.SdkUnknown("no value provided")
            return this
        }
    }
}
