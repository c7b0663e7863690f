/*
 * Groups three optional limits, allowed compute types, allowed fleets and a maximum build count,
 * into an immutable value made through its Builder. Instances come from the companion invoke or
 * copy, each running a block on a Builder before build reads the three fields once.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchRestrictions private constructor(builder: Builder) {
    public val computeTypesAllowed: List<String>? = builder.computeTypesAllowed
    public val fleetsAllowed: List<String>? = builder.fleetsAllowed
    public val maximumBuildsAllowed: Int? = builder.maximumBuildsAllowed

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchRestrictions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchRestrictions(")
        append("computeTypesAllowed=$computeTypesAllowed,")
        append("fleetsAllowed=$fleetsAllowed,")
        append("maximumBuildsAllowed=$maximumBuildsAllowed")
        append(")")
    }

    override fun hashCode(): Int {
        var result = computeTypesAllowed?.hashCode() ?: 0
        result = 31 * result + (fleetsAllowed?.hashCode() ?: 0)
        // An Int adds its own value to the hash, with null counting as 0. Both lists null and
        // maximumBuildsAllowed 5 gives 31 * (31 * 0 + 0) + 5 = 5. A null and a 0 maximum hash
        // alike, though equals tells them apart.
        result = 31 * result + (maximumBuildsAllowed ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchRestrictions

        if (computeTypesAllowed != other.computeTypesAllowed) return false
        if (fleetsAllowed != other.fleetsAllowed) return false
        // Compares the Int? values with ==, so null and 0 are not equal.
        if (maximumBuildsAllowed != other.maximumBuildsAllowed) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BatchRestrictions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var computeTypesAllowed: List<String>? = null
        public var fleetsAllowed: List<String>? = null
        public var maximumBuildsAllowed: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchRestrictions) : this() {
            this.computeTypesAllowed = x.computeTypesAllowed
            this.fleetsAllowed = x.fleetsAllowed
            this.maximumBuildsAllowed = x.maximumBuildsAllowed
        }

        @PublishedApi
        internal fun build(): BatchRestrictions = BatchRestrictions(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
