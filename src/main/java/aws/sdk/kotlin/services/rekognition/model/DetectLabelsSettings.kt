/*
 * Pairs two optional nested settings objects, one for general labels and one for image properties,
 * in a read-only value built from a lambda-filled Builder. Its two nested-builder functions build
 * those objects on the spot, so any rule inside them applies immediately: imageProperties { }
 * fails if its block leaves maxDominantColors unset.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectLabelsSettings private constructor(builder: Builder) {
    public val generalLabels: GeneralLabelsSettings? = builder.generalLabels
    public val imageProperties: DetectLabelsImagePropertiesSettings? = builder.imageProperties

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetectLabelsSettings = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectLabelsSettings(")
        append("generalLabels=$generalLabels,")
        append("imageProperties=$imageProperties")
        append(")")
    }

    /**
     * With generalLabels null and imageProperties holding a count of 10, the hash is 31*0+10 = 10,
     * since that settings type hashes to its count.
     */
    override fun hashCode(): Int {
        var result = generalLabels?.hashCode() ?: 0
        result = 31 * result + (imageProperties?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetectLabelsSettings

        if (generalLabels != other.generalLabels) return false
        if (imageProperties != other.imageProperties) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DetectLabelsSettings = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var generalLabels: GeneralLabelsSettings? = null
        public var imageProperties: DetectLabelsImagePropertiesSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectLabelsSettings) : this() {
            this.generalLabels = x.generalLabels
            this.imageProperties = x.imageProperties
        }

        @PublishedApi
        internal fun build(): DetectLabelsSettings = DetectLabelsSettings(this)

        public fun generalLabels(block: GeneralLabelsSettings.Builder.() -> Unit) {
            this.generalLabels = GeneralLabelsSettings.Builder().apply(block).build()
        }

        // Goes straight through DetectLabelsImagePropertiesSettings.Builder.build(), which throws
        // IllegalArgumentException when the block never assigns maxDominantColors, leaving this
        // field unchanged.
        public fun imageProperties(block: DetectLabelsImagePropertiesSettings.Builder.() -> Unit) {
            this.imageProperties = DetectLabelsImagePropertiesSettings.Builder().apply(block).build()
        }

        // Does not descend into the nested settings; it only returns this Builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
