/*
 * Holds the single optional policy revision id returned after a project policy is stored, as an
 * immutable value that can only be made through its nested Builder. Callers fill a Builder inside
 * a lambda passed to invoke or copy, and build hands that Builder to the private constructor,
 * which reads its field once.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutProjectPolicyResponse private constructor(builder: Builder) {
    public val policyRevisionId: String? = builder.policyRevisionId

    public companion object {
        /**
         * Runs the block on a fresh Builder whose field starts as null, so a block that sets
         * nothing still builds, with a null id.
         */
        public operator fun invoke(block: Builder.() -> Unit): PutProjectPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutProjectPolicyResponse(")
        append("policyRevisionId=$policyRevisionId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = policyRevisionId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is check means only exact
        // PutProjectPolicyResponse instances can be equal.
        if (other == null || this::class != other::class) return false

        other as PutProjectPolicyResponse

        if (policyRevisionId != other.policyRevisionId) return false

        return true
    }

    /**
     * Seeds the Builder with this instance's id, so the block only sets what changes; an empty
     * block gives an equal but separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): PutProjectPolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var policyRevisionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutProjectPolicyResponse) : this() {
            this.policyRevisionId = x.policyRevisionId
        }

        @PublishedApi
        internal fun build(): PutProjectPolicyResponse = PutProjectPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
