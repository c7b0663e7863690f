/*
 * Packages a rule name with an optional list of RemediationExceptionResourceKey values for a
 * request. Values flow from the Builder into read-only properties when build calls the private
 * constructor. The companion invoke starts from an empty builder, while copy starts from an
 * existing instance.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteRemediationExceptionsRequest private constructor(builder: Builder) {
    public val configRuleName: String? = builder.configRuleName
    public val resourceKeys: List<RemediationExceptionResourceKey>? = builder.resourceKeys

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteRemediationExceptionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRemediationExceptionsRequest(")
        append("configRuleName=$configRuleName,")
        append("resourceKeys=$resourceKeys")
        append(")")
    }

    /**
     * Uses the list's own hashCode, so two requests whose lists hold equal keys in the same order
     * hash alike; a null list counts as 0, unlike an empty list, which hashes to 1.
     */
    override fun hashCode(): Int {
        var result = configRuleName?.hashCode() ?: 0
        result = 31 * result + (resourceKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteRemediationExceptionsRequest

        if (configRuleName != other.configRuleName) return false
        // List equality is element by element in order, so the same keys in a different order make
        // the requests unequal, and null never equals an empty list.
        if (resourceKeys != other.resourceKeys) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteRemediationExceptionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configRuleName: String? = null
        public var resourceKeys: List<RemediationExceptionResourceKey>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteRemediationExceptionsRequest) : this() {
            this.configRuleName = x.configRuleName
            this.resourceKeys = x.resourceKeys
        }

        @PublishedApi
        internal fun build(): DeleteRemediationExceptionsRequest = DeleteRemediationExceptionsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
