/*
 * Holds the outcome of a system table configuration update as an immutable value: two Instant
 * timestamps, the kmsKeyArn string and the tableName, all nullable. A Builder gathers them and
 * build() passes it to the private constructor, which copies each into a val. The companion invoke
 * starts empty, while copy() starts from an existing instance. toString, hashCode and equals walk
 * the same four fields in declaration order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class UpdateSystemTableConfigurationResponse private constructor(builder: Builder) {
    /**
     * Uses the runtime library's Instant type, so comparison and hashing follow that type's own
     * equals and hashCode.
     */
    public val createdAt: Instant? = builder.createdAt
    public val kmsKeyArn: String? = builder.kmsKeyArn
    public val lastModifiedAt: Instant? = builder.lastModifiedAt
    public val tableName: SystemTableName? = builder.tableName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateSystemTableConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateSystemTableConfigurationResponse(")
        append("createdAt=$createdAt,")
        append("kmsKeyArn=$kmsKeyArn,")
        append("lastModifiedAt=$lastModifiedAt,")
        append("tableName=$tableName")
        append(")")
    }

    /**
     * Null fields add 0 before the next multiply by 31; for example, only tableName set gives
     * exactly that field's hash, while only createdAt set gives its hash times 31 cubed, wrapping
     * on Int overflow.
     */
    override fun hashCode(): Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (kmsKeyArn?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedAt?.hashCode() ?: 0)
        result = 31 * result + (tableName?.hashCode() ?: 0)
        return result
    }

    /**
     * Two timestamps count as equal only if Instant's equals says so; a missing timestamp equals
     * only another missing one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateSystemTableConfigurationResponse

        if (createdAt != other.createdAt) return false
        if (kmsKeyArn != other.kmsKeyArn) return false
        if (lastModifiedAt != other.lastModifiedAt) return false
        if (tableName != other.tableName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateSystemTableConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var kmsKeyArn: String? = null
        public var lastModifiedAt: Instant? = null
        public var tableName: SystemTableName? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateSystemTableConfigurationResponse) : this() {
            this.createdAt = x.createdAt
            this.kmsKeyArn = x.kmsKeyArn
            this.lastModifiedAt = x.lastModifiedAt
            this.tableName = x.tableName
        }

        @PublishedApi
        internal fun build(): UpdateSystemTableConfigurationResponse = UpdateSystemTableConfigurationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
