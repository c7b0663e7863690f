/*
 * Holds an immutable response pairing an optional list of Sandbox objects with an optional list of
 * strings for sandboxes that weren't found. The nested Builder is the only way in: the companion
 * invoke applies a block to a fresh Builder and builds, and copy seeds a Builder with both current
 * lists before applying the block. The built object keeps the same list references the builder
 * held, and equality and hashing use the contents of both lists.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchGetSandboxesResponse private constructor(builder: Builder) {
    /**
     * <p>An array of sandboxes.</p>
     */
    public val sandboxes: List<Sandbox>? = builder.sandboxes

    /**
     * <p>An array of <code>sandboxesNotFound</code> objects for sandboxes that weren't
     *          found.</p>
     */
    public val sandboxesNotFound: List<kotlin.String>? = builder.sandboxesNotFound

    override fun toString(): kotlin.String = buildString {
        append("BatchGetSandboxesResponse(")
        append("sandboxes=$sandboxes,")
        append("sandboxesNotFound=$sandboxesNotFound")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = sandboxes?.hashCode() ?: 0
        // Uses the multiplier 31 and counts null as 0. For example, if sandboxes is null and
        // sandboxesNotFound hashes to 7, the result is 31*0+7 = 7.
        result = 31 * result + (sandboxesNotFound?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetSandboxesResponse

        if (sandboxes != other.sandboxes) return false
        if (sandboxesNotFound != other.sandboxesNotFound) return false

        return true
    }

    /**
     * The block runs on a builder that already holds this instance's lists, so any field it
     * doesn't set keeps its current value in the result.
     */
    public fun copy(block: Builder.() -> Unit = {}): BatchGetSandboxesResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): BatchGetSandboxesResponse = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder {
        /**
         * <p>An array of sandboxes.</p>
         */
        public var sandboxes: List<Sandbox>? = null

        /**
         * <p>An array of <code>sandboxesNotFound</code> objects for sandboxes that weren't
         *          found.</p>
         */
        public var sandboxesNotFound: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchGetSandboxesResponse) : this() {
            this.sandboxes = x.sandboxes
            this.sandboxesNotFound = x.sandboxesNotFound
        }

        @PublishedApi
        internal fun build(): BatchGetSandboxesResponse = BatchGetSandboxesResponse(this)
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
