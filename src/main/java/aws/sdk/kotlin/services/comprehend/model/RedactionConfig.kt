/*
 * Holds redaction settings: a mask character string and the PII entity types to act on, both
 * optional and fixed after build. The nested Builder gathers values from a block, and build passes
 * them to the private constructor; copy seeds the builder with this instance's values.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RedactionConfig private constructor(builder: Builder) {
    public val maskCharacter: String? = builder.maskCharacter
    /**
     * The list is held as given, not copied, so later changes made through a mutable list that was
     * passed in would show here.
     */
    public val piiEntityTypes: List<PiiEntityType>? = builder.piiEntityTypes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RedactionConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RedactionConfig(")
        append("maskCharacter=$maskCharacter,")
        append("piiEntityTypes=$piiEntityTypes")
        append(")")
    }

    override fun hashCode(): Int {
        var result = maskCharacter?.hashCode() ?: 0
        result = 31 * result + (piiEntityTypes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RedactionConfig

        if (maskCharacter != other.maskCharacter) return false
        // Lists match only when they hold the same types in the same order, so reordered lists
        // make two configs unequal.
        if (piiEntityTypes != other.piiEntityTypes) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RedactionConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maskCharacter: String? = null
        public var piiEntityTypes: List<PiiEntityType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RedactionConfig) : this() {
            this.maskCharacter = x.maskCharacter
            this.piiEntityTypes = x.piiEntityTypes
        }

        @PublishedApi
        internal fun build(): RedactionConfig = RedactionConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
