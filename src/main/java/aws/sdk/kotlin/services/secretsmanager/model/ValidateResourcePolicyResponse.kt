/*
 * Holds the outcome of a policy validation: an optional pass flag and an optional list of error
 * entries, fixed when a Builder is built. The list is assigned from the builder as it stands. No
 * copy is made at this point. equals and hashCode rely on the list's own equality and hash, which
 * go element by element.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ValidateResourcePolicyResponse private constructor(builder: Builder) {
    public val policyValidationPassed: Boolean? = builder.policyValidationPassed
    /**
     * The same list object the builder held at build time, so a mutable list changed later through
     * another reference would show through here.
     */
    public val validationErrors: List<ValidationErrorsEntry>? = builder.validationErrors

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ValidateResourcePolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValidateResourcePolicyResponse(")
        append("policyValidationPassed=$policyValidationPassed,")
        append("validationErrors=$validationErrors")
        append(")")
    }

    override fun hashCode(): Int {
        // A Boolean hashes to 1231 for true and 1237 for false. For example, true with a null list
        // gives 31 × 1231 = 38161.
        var result = policyValidationPassed?.hashCode() ?: 0
        result = 31 * result + (validationErrors?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ValidateResourcePolicyResponse

        if (policyValidationPassed != other.policyValidationPassed) return false
        // A null list and an empty list compare unequal here, since null != emptyList().
        if (validationErrors != other.validationErrors) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ValidateResourcePolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var policyValidationPassed: Boolean? = null
        public var validationErrors: List<ValidationErrorsEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ValidateResourcePolicyResponse) : this() {
            this.policyValidationPassed = x.policyValidationPassed
            this.validationErrors = x.validationErrors
        }

        @PublishedApi
        internal fun build(): ValidateResourcePolicyResponse = ValidateResourcePolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
