/*
 * Immutable request value holding an optional configuration recorder ARN and an optional list of
 * resource types. It is created only through the companion invoke or copy, each of which
 * configures a Builder in a lambda and calls build. The private constructor reads the builder's
 * two fields once. Neither field is required, so build accepts a builder with nothing set, and
 * equals, hashCode and toString use both fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisassociateResourceTypesRequest private constructor(builder: Builder) {
    public val configurationRecorderArn: String? = builder.configurationRecorderArn
    public val resourceTypes: List<ResourceType>? = builder.resourceTypes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DisassociateResourceTypesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisassociateResourceTypesRequest(")
        append("configurationRecorderArn=$configurationRecorderArn,")
        append("resourceTypes=$resourceTypes")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configurationRecorderArn?.hashCode() ?: 0
        // The ARN hash is multiplied by 31 before the list hash is added, so with only the list
        // set the result is just the list's hash.
        result = 31 * result + (resourceTypes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisassociateResourceTypesRequest

        if (configurationRecorderArn != other.configurationRecorderArn) return false
        if (resourceTypes != other.resourceTypes) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DisassociateResourceTypesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configurationRecorderArn: String? = null
        public var resourceTypes: List<ResourceType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DisassociateResourceTypesRequest) : this() {
            this.configurationRecorderArn = x.configurationRecorderArn
            this.resourceTypes = x.resourceTypes
        }

        @PublishedApi
        internal fun build(): DisassociateResourceTypesRequest = DisassociateResourceTypesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
