/*
 * Wraps a single SystemTableName for a delete request. The value moves from a mutable Builder into
 * an immutable property at build time. Equality and hashing rely on SystemTableName's own equals
 * and hashCode, which are not defined in this class.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSystemTableConfigurationRequest private constructor(builder: Builder) {
    /**
     * Nullable with no check, so a request without a table name can still be built.
     */
    public val tableName: SystemTableName? = builder.tableName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteSystemTableConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSystemTableConfigurationRequest(")
        append("tableName=$tableName")
        append(")")
    }

    override fun hashCode(): Int {
        // Hash of tableName, or 0 when absent, so a request without a table name hashes to 0.
        var result = tableName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteSystemTableConfigurationRequest

        if (tableName != other.tableName) return false

        return true
    }

    /**
     * Builds a new request from this one's tableName plus any changes the block makes, and leaves
     * this instance as it was.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeleteSystemTableConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var tableName: SystemTableName? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteSystemTableConfigurationRequest) : this() {
            this.tableName = x.tableName
        }

        @PublishedApi
        internal fun build(): DeleteSystemTableConfigurationRequest = DeleteSystemTableConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
