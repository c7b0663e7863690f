/*
 * Holds a backup retention policy as an immutable pair: an optional type and an optional string
 * value. It uses the same Builder flow as the other models, where invoke starts from an empty
 * Builder and copy starts from an existing policy.
 */
package aws.sdk.kotlin.services.cloudhsmv2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BackupRetentionPolicy private constructor(builder: Builder) {
    public val type: BackupRetentionType? = builder.type
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BackupRetentionPolicy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BackupRetentionPolicy(")
        append("type=$type,")
        append("value=$value")
        append(")")
    }

    /**
     * With type null and value hashing to v, the result is 31 × 0 + v, which is just v.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BackupRetentionPolicy

        // Two policies are equal only when both the type and the value match, and null matches
        // only null.
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Returns a new policy. Properties the block does not touch keep this policy's values.
     */
    public fun copy(block: Builder.() -> Unit = {}): BackupRetentionPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var type: BackupRetentionType? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BackupRetentionPolicy) : this() {
            this.type = x.type
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): BackupRetentionPolicy = BackupRetentionPolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
