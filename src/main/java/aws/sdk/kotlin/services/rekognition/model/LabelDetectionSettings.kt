/*
 * Immutable holder for one optional generalLabels setting. It can only be created through its
 * nested Builder: the companion invoke or copy runs a configuration block on a Builder, then
 * build() passes that Builder to the private constructor. The constructor reads the Builder's
 * field once, so later changes to the Builder leave a built instance unchanged. Equality and
 * hashing depend on generalLabels alone.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LabelDetectionSettings private constructor(builder: Builder) {
    public val generalLabels: GeneralLabelsSettings? = builder.generalLabels

    public companion object {
        /**
         * Starts from an empty Builder, so an empty block yields an instance whose generalLabels
         * is null.
         */
        public operator fun invoke(block: Builder.() -> Unit): LabelDetectionSettings = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LabelDetectionSettings(")
        append("generalLabels=$generalLabels")
        append(")")
    }

    override fun hashCode(): Int {
        // A null generalLabels hashes to 0; any other value contributes its own hash.
        var result = generalLabels?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LabelDetectionSettings

        if (generalLabels != other.generalLabels) return false

        return true
    }

    /**
     * Seeds the Builder from this instance, so fields the block leaves alone keep their values;
     * the receiver itself is never modified.
     */
    public fun copy(block: Builder.() -> Unit = {}): LabelDetectionSettings = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var generalLabels: GeneralLabelsSettings? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LabelDetectionSettings) : this() {
            this.generalLabels = x.generalLabels
        }

        @PublishedApi
        internal fun build(): LabelDetectionSettings = LabelDetectionSettings(this)

        // Replaces generalLabels with a freshly built value, discarding any earlier value instead
        // of merging into it.
        public fun generalLabels(block: GeneralLabelsSettings.Builder.() -> Unit) {
            this.generalLabels = GeneralLabelsSettings.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
