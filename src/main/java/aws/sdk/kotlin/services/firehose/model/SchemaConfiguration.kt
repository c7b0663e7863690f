/*
 * Holds six optional string settings as an immutable value that is built through a mutable
 * Builder. The companion invoke and copy both run a caller's block against a Builder and then call
 * build, which hands the builder to the private constructor that reads each field once. Equality,
 * hashing and toString cover all six fields in the same order, and null is a legal value for every
 * one of them.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SchemaConfiguration private constructor(builder: Builder) {
    public val catalogId: String? = builder.catalogId
    public val databaseName: String? = builder.databaseName
    public val region: String? = builder.region
    public val roleArn: String? = builder.roleArn
    public val tableName: String? = builder.tableName
    public val versionId: String? = builder.versionId

    public companion object {
        /**
         * Starts from an empty builder, so any field the block does not set stays null; no field
         * is required, so build cannot fail here.
         */
        public operator fun invoke(block: Builder.() -> Unit): SchemaConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SchemaConfiguration(")
        append("catalogId=$catalogId,")
        append("databaseName=$databaseName,")
        append("region=$region,")
        append("roleArn=$roleArn,")
        append("tableName=$tableName,")
        append("versionId=$versionId")
        append(")")
    }

    /**
     * Folds the fields together with the factor 31 and counts a null as 0, so with every field
     * null the result is 0.
     */
    override fun hashCode(): Int {
        var result = catalogId?.hashCode() ?: 0
        result = 31 * result + (databaseName?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (tableName?.hashCode() ?: 0)
        result = 31 * result + (versionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another SchemaConfiguration can be equal.
        if (other == null || this::class != other::class) return false

        other as SchemaConfiguration

        if (catalogId != other.catalogId) return false
        if (databaseName != other.databaseName) return false
        if (region != other.region) return false
        if (roleArn != other.roleArn) return false
        if (tableName != other.tableName) return false
        if (versionId != other.versionId) return false

        return true
    }

    /**
     * Seeds the builder from this instance, so the block only needs to set the fields that change;
     * this instance is left as it was.
     */
    public fun copy(block: Builder.() -> Unit = {}): SchemaConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogId: String? = null
        public var databaseName: String? = null
        public var region: String? = null
        public var roleArn: String? = null
        public var tableName: String? = null
        public var versionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SchemaConfiguration) : this() {
            this.catalogId = x.catalogId
            this.databaseName = x.databaseName
            this.region = x.region
            this.roleArn = x.roleArn
            this.tableName = x.tableName
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): SchemaConfiguration = SchemaConfiguration(this)

        // Returns the builder unchanged, and no field is given a default here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
