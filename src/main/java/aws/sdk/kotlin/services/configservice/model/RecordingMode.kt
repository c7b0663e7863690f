/*
 * Immutable value pairing a required RecordingFrequency with an optional list of
 * RecordingModeOverride, built through a Builder via the companion invoke or copy. The private
 * constructor enforces the frequency with requireNotNull, so build fails when it is unset.
 * correctErrors is the builder step that supplies a value in that case.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RecordingMode private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message if the builder's frequency is null.
     */
    public val recordingFrequency: RecordingFrequency = requireNotNull(builder.recordingFrequency) { "A non-null value must be provided for recordingFrequency" }
    public val recordingModeOverrides: List<RecordingModeOverride>? = builder.recordingModeOverrides

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RecordingMode = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecordingMode(")
        append("recordingFrequency=$recordingFrequency,")
        append("recordingModeOverrides=$recordingModeOverrides")
        append(")")
    }

    override fun hashCode(): Int {
        // Frequency is never null here, so its hash is used directly; a null override list adds 0
        // after the 31 multiplier.
        var result = recordingFrequency.hashCode()
        result = 31 * result + (recordingModeOverrides?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecordingMode

        if (recordingFrequency != other.recordingFrequency) return false
        if (recordingModeOverrides != other.recordingModeOverrides) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RecordingMode = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var recordingFrequency: RecordingFrequency? = null
        public var recordingModeOverrides: List<RecordingModeOverride>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RecordingMode) : this() {
            this.recordingFrequency = x.recordingFrequency
            this.recordingModeOverrides = x.recordingModeOverrides
        }

        @PublishedApi
        internal fun build(): RecordingMode = RecordingMode(this)

        internal fun correctErrors(): Builder {
            // An unset frequency becomes an SdkUnknown holding the text "no value provided", so a
            // later build passes the non-null check; a frequency that is already set is kept.
            if (recordingFrequency == null) recordingFrequency = RecordingFrequency.SdkUnknown("no value provided")
            return this
        }
    }
}
