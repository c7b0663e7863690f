/*
 * Carries three nullable strings, clusterName, errorMessage and errorType, as an immutable value
 * built through its Builder. equals, hashCode and toString each walk the three fields in that
 * order. No field is validated, so any mix of nulls can be built.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UnprocessedCluster private constructor(builder: Builder) {
    public val clusterName: String? = builder.clusterName
    public val errorMessage: String? = builder.errorMessage
    public val errorType: String? = builder.errorType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UnprocessedCluster = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UnprocessedCluster(")
        append("clusterName=$clusterName,")
        append("errorMessage=$errorMessage,")
        append("errorType=$errorType")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields left to right with multiplier 31, counting null as 0. For example,
        // clusterName "a" with the other two null gives 97 × 31 × 31 = 93217, and all three null
        // gives 0.
        var result = clusterName?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (errorType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnprocessedCluster

        // Comparison stops at the first field that differs. Two instances are equal only when all
        // three strings match, including matching nulls.
        if (clusterName != other.clusterName) return false
        if (errorMessage != other.errorMessage) return false
        if (errorType != other.errorType) return false

        return true
    }

    /**
     * The seeded Builder starts with all three current values. The block may replace any of them,
     * and the original instance is not changed.
     */
    public fun copy(block: Builder.() -> Unit = {}): UnprocessedCluster = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clusterName: String? = null
        public var errorMessage: String? = null
        public var errorType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UnprocessedCluster) : this() {
            this.clusterName = x.clusterName
            this.errorMessage = x.errorMessage
            this.errorType = x.errorType
        }

        @PublishedApi
        internal fun build(): UnprocessedCluster = UnprocessedCluster(this)

        // Returns the same builder, so errorType and errorMessage keep whatever the block
        // assigned, null included.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
