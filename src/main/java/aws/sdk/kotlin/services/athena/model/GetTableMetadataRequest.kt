/*
 * Names a table by catalog, database and table name, plus an optional work group, in an immutable
 * request. The four strings are set on a Builder inside invoke or copy, and the private
 * constructor reads each one once. equals, hashCode and toString all treat the fields in the order
 * catalogName, databaseName, tableName, workGroup.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetTableMetadataRequest private constructor(builder: Builder) {
    public val catalogName: String? = builder.catalogName
    public val databaseName: String? = builder.databaseName
    public val tableName: String? = builder.tableName
    public val workGroup: String? = builder.workGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetTableMetadataRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTableMetadataRequest(")
        append("catalogName=$catalogName,")
        append("databaseName=$databaseName,")
        append("tableName=$tableName,")
        append("workGroup=$workGroup")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the four string hashes with factor 31 and counts null as 0. If only catalogName is
        // set, with hash c, the result is 31 * 31 * 31 * c, because each later null field adds 0
        // after another multiplication by 31.
        var result = catalogName?.hashCode() ?: 0
        result = 31 * result + (databaseName?.hashCode() ?: 0)
        result = 31 * result + (tableName?.hashCode() ?: 0)
        result = 31 * result + (workGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTableMetadataRequest

        // Compares the strings by value with ==, so two separately created but identical names are
        // equal.
        if (catalogName != other.catalogName) return false
        if (databaseName != other.databaseName) return false
        if (tableName != other.tableName) return false
        if (workGroup != other.workGroup) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetTableMetadataRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogName: String? = null
        public var databaseName: String? = null
        public var tableName: String? = null
        public var workGroup: String? = null

        @PublishedApi
        internal constructor()

        // Copies every field, so copy keeps all four names unless the block reassigns one of them.
        @PublishedApi
        internal constructor(x: GetTableMetadataRequest) : this() {
            this.catalogName = x.catalogName
            this.databaseName = x.databaseName
            this.tableName = x.tableName
            this.workGroup = x.workGroup
        }

        @PublishedApi
        internal fun build(): GetTableMetadataRequest = GetTableMetadataRequest(this)

        // Leaves every field as set; nothing here fills in a missing catalog or database.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
