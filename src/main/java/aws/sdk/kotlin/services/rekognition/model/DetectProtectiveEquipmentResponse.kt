/*
 * Holds three optional outputs: a list of persons, a model-version string and a summary object,
 * frozen from a Builder's public fields. Only the summary has a nested-builder function; the
 * persons list is assigned as a ready list. copy carries the same list reference over unless the
 * block replaces it.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectProtectiveEquipmentResponse private constructor(builder: Builder) {
    public val persons: List<ProtectiveEquipmentPerson>? = builder.persons
    public val protectiveEquipmentModelVersion: String? = builder.protectiveEquipmentModelVersion
    public val summary: ProtectiveEquipmentSummary? = builder.summary

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetectProtectiveEquipmentResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectProtectiveEquipmentResponse(")
        append("persons=$persons,")
        append("protectiveEquipmentModelVersion=$protectiveEquipmentModelVersion,")
        append("summary=$summary")
        append(")")
    }

    /**
     * Nulls contribute 0; with no persons, a version whose hash is 4 and no summary, the result is
     * (31*0+4)*31+0 = 124.
     */
    override fun hashCode(): Int {
        var result = persons?.hashCode() ?: 0
        result = 31 * result + (protectiveEquipmentModelVersion?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists compare element by element through List.equals, so two responses holding equal persons
     * in a different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectProtectiveEquipmentResponse

        if (persons != other.persons) return false
        if (protectiveEquipmentModelVersion != other.protectiveEquipmentModelVersion) return false
        if (summary != other.summary) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DetectProtectiveEquipmentResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var persons: List<ProtectiveEquipmentPerson>? = null
        public var protectiveEquipmentModelVersion: String? = null
        public var summary: ProtectiveEquipmentSummary? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectProtectiveEquipmentResponse) : this() {
            this.persons = x.persons
            this.protectiveEquipmentModelVersion = x.protectiveEquipmentModelVersion
            this.summary = x.summary
        }

        @PublishedApi
        internal fun build(): DetectProtectiveEquipmentResponse = DetectProtectiveEquipmentResponse(this)

        // Builds a fresh summary from an empty Builder, overwriting any summary already set.
        public fun summary(block: ProtectiveEquipmentSummary.Builder.() -> Unit) {
            this.summary = ProtectiveEquipmentSummary.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
