/*
 * Immutable settings that pair a Float minimum confidence with a list of required
 * ProtectiveEquipmentType values, both mandatory. Builder collects them as nullable properties,
 * and build, reached through the companion invoke or copy, throws if either is still null.
 * correctErrors can fill in defaults first, turning a builder with missing values into one that
 * builds.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProtectiveEquipmentSummarizationAttributes private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when minConfidence was
     * never set, so invoke { } with an empty block fails.
     */
    public val minConfidence: Float = requireNotNull(builder.minConfidence) { "A non-null value must be provided for minConfidence" }
    public val requiredEquipmentTypes: List<ProtectiveEquipmentType> = requireNotNull(builder.requiredEquipmentTypes) { "A non-null value must be provided for requiredEquipmentTypes" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProtectiveEquipmentSummarizationAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProtectiveEquipmentSummarizationAttributes(")
        append("minConfidence=$minConfidence,")
        append("requiredEquipmentTypes=$requiredEquipmentTypes")
        append(")")
    }

    override fun hashCode(): Int {
        // Both fields are non-null here, so no null fallback is needed before hashing.
        var result = minConfidence.hashCode()
        result = 31 * result + requiredEquipmentTypes.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProtectiveEquipmentSummarizationAttributes

        if (minConfidence != other.minConfidence) return false
        if (requiredEquipmentTypes != other.requiredEquipmentTypes) return false

        return true
    }

    /**
     * Starts from the current non-null values, so a copy passes the build checks unless the block
     * sets a field back to null.
     */
    public fun copy(block: Builder.() -> Unit = {}): ProtectiveEquipmentSummarizationAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var minConfidence: Float? = null
        public var requiredEquipmentTypes: List<ProtectiveEquipmentType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProtectiveEquipmentSummarizationAttributes) : this() {
            this.minConfidence = x.minConfidence
            this.requiredEquipmentTypes = x.requiredEquipmentTypes
        }

        @PublishedApi
        internal fun build(): ProtectiveEquipmentSummarizationAttributes = ProtectiveEquipmentSummarizationAttributes(this)

        internal fun correctErrors(): Builder {
            // Defaults are 0.0f for minConfidence and an empty list for requiredEquipmentTypes;
            // values already set are kept, e.g. minConfidence = 50f stays 50f.
            if (minConfidence == null) minConfidence = 0.0f
            if (requiredEquipmentTypes == null) requiredEquipmentTypes = emptyList()
            return this
        }
    }
}
