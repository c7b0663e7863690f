/*
 * Pairs an operation name with an Instant as a read-only value. The companion invoke and copy run
 * a lambda on a mutable Builder, and build hands it to the private constructor, which reads both
 * fields once. Either field may be null, and toString, hashCode and equals all treat the two
 * fields in the same order.
 */
package aws.sdk.kotlin.services.kms.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class KeyLastUsageData private constructor(builder: Builder) {
    public val operation: String? = builder.operation
    public val timestamp: Instant? = builder.timestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): KeyLastUsageData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("KeyLastUsageData(")
        append("operation=$operation,")
        append("timestamp=$timestamp")
        append(")")
    }

    override fun hashCode(): Int {
        var result = operation?.hashCode() ?: 0
        // With operation hashing to 2 and timestamp null, result is 31 * 2 + 0 = 62, and with both
        // fields null it is 0.
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KeyLastUsageData

        if (operation != other.operation) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * An empty block returns a new instance equal to this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): KeyLastUsageData = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var operation: String? = null
        public var timestamp: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: KeyLastUsageData) : this() {
            this.operation = x.operation
            this.timestamp = x.timestamp
        }

        @PublishedApi
        internal fun build(): KeyLastUsageData = KeyLastUsageData(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
