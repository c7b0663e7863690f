/*
 * Carries two optional inputs, a list of strings and a prompt string, as an immutable value.
 * Instances are produced through the Builder, either fresh via invoke or seeded from an existing
 * request via copy, and build passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.cloudtrail.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GenerateQueryRequest private constructor(builder: Builder) {
    public val eventDataStores: List<String>? = builder.eventDataStores
    public val prompt: String? = builder.prompt

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GenerateQueryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GenerateQueryRequest(")
        append("eventDataStores=$eventDataStores,")
        append("prompt=$prompt")
        append(")")
    }

    /**
     * For example, with eventDataStores null and prompt "a", result starts at 0 and becomes 31 * 0
     * + 97 = 97, since "a".hashCode() is 97.
     */
    override fun hashCode(): Int {
        var result = eventDataStores?.hashCode() ?: 0
        result = 31 * result + (prompt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GenerateQueryRequest

        if (eventDataStores != other.eventDataStores) return false
        if (prompt != other.prompt) return false

        return true
    }

    /**
     * For example, copy { prompt = null } keeps the same eventDataStores list and clears only the
     * prompt.
     */
    public fun copy(block: Builder.() -> Unit = {}): GenerateQueryRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventDataStores: List<String>? = null
        public var prompt: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GenerateQueryRequest) : this() {
            this.eventDataStores = x.eventDataStores
            this.prompt = x.prompt
        }

        @PublishedApi
        internal fun build(): GenerateQueryRequest = GenerateQueryRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
