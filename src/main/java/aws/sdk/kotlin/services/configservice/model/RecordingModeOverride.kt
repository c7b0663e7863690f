/*
 * Holds an immutable recording mode override that is built through a DSL builder. The companion
 * invoke runs the caller's block on a fresh Builder and calls build, and the private constructor
 * then reads the builder's fields. recordingFrequency and resourceTypes are required, so build
 * throws IllegalArgumentException while either is still null; description may stay null. copy
 * seeds a Builder from an existing instance, so its block only overrides the fields it sets.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RecordingModeOverride private constructor(builder: Builder) {
    public val description: String? = builder.description
    /**
     * requireNotNull raises IllegalArgumentException with the given message when the builder left
     * this field null, so no instance ever holds a null here.
     */
    public val recordingFrequency: RecordingFrequency = requireNotNull(builder.recordingFrequency) { "A non-null value must be provided for recordingFrequency" }
    public val resourceTypes: List<ResourceType> = requireNotNull(builder.resourceTypes) { "A non-null value must be provided for resourceTypes" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RecordingModeOverride = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecordingModeOverride(")
        append("description=$description,")
        append("recordingFrequency=$recordingFrequency,")
        append("resourceTypes=$resourceTypes")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from description, or 0 when it is null, then folds in each later field with the
        // multiplier 31 in declaration order, covering the same fields that equals compares.
        var result = description?.hashCode() ?: 0
        result = 31 * result + recordingFrequency.hashCode()
        result = 31 * result + resourceTypes.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecordingModeOverride

        if (description != other.description) return false
        if (recordingFrequency != other.recordingFrequency) return false
        if (resourceTypes != other.resourceTypes) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RecordingModeOverride = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var recordingFrequency: RecordingFrequency? = null
        public var resourceTypes: List<ResourceType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RecordingModeOverride) : this() {
            this.description = x.description
            this.recordingFrequency = x.recordingFrequency
            this.resourceTypes = x.resourceTypes
        }

        @PublishedApi
        internal fun build(): RecordingModeOverride = RecordingModeOverride(this)

        // Replaces missing required values with placeholders so that build cannot fail on them. An
        // empty builder gets recordingFrequency SdkUnknown("no value provided") and an empty
        // resourceTypes list, and description stays null.
        internal fun correctErrors(): Builder {
            if (recordingFrequency == null) recordingFrequency = RecordingFrequency.SdkUnknown("no value provided")
            if (resourceTypes == null) resourceTypes = emptyList()
            return this
        }
    }
}
