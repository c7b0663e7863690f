/*
 * Immutable grouping value with two required Boolean flags and three optional parts: an exclusion
 * holder, a recording strategy and a list of ResourceType. It is built through a Builder via the
 * companion invoke or copy. The private constructor enforces the two flags with requireNotNull, so
 * build throws IllegalArgumentException if either is still null. correctErrors fills both flags
 * with false, the only fix-up it performs. Equality, hashing and toString cover all five fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RecordingGroup private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message when the builder's flag is null; no
     * default is applied at this point.
     */
    public val allSupported: Boolean = requireNotNull(builder.allSupported) { "A non-null value must be provided for allSupported" }
    public val exclusionByResourceTypes: ExclusionByResourceTypes? = builder.exclusionByResourceTypes
    public val includeGlobalResourceTypes: Boolean = requireNotNull(builder.includeGlobalResourceTypes) { "A non-null value must be provided for includeGlobalResourceTypes" }
    public val recordingStrategy: RecordingStrategy? = builder.recordingStrategy
    public val resourceTypes: List<ResourceType>? = builder.resourceTypes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RecordingGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecordingGroup(")
        append("allSupported=$allSupported,")
        append("exclusionByResourceTypes=$exclusionByResourceTypes,")
        append("includeGlobalResourceTypes=$includeGlobalResourceTypes,")
        append("recordingStrategy=$recordingStrategy,")
        append("resourceTypes=$resourceTypes")
        append(")")
    }

    override fun hashCode(): Int {
        // Booleans hash to 1231 for true and 1237 for false. For example, with allSupported true,
        // includeGlobalResourceTypes false and the rest null, the steps run 1231, 38161, 1184228,
        // 36711068, then 1138043108.
        var result = allSupported.hashCode()
        result = 31 * result + (exclusionByResourceTypes?.hashCode() ?: 0)
        result = 31 * result + includeGlobalResourceTypes.hashCode()
        result = 31 * result + (recordingStrategy?.hashCode() ?: 0)
        result = 31 * result + (resourceTypes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecordingGroup

        if (allSupported != other.allSupported) return false
        if (exclusionByResourceTypes != other.exclusionByResourceTypes) return false
        if (includeGlobalResourceTypes != other.includeGlobalResourceTypes) return false
        if (recordingStrategy != other.recordingStrategy) return false
        if (resourceTypes != other.resourceTypes) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RecordingGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allSupported: Boolean? = null
        public var exclusionByResourceTypes: ExclusionByResourceTypes? = null
        public var includeGlobalResourceTypes: Boolean? = null
        public var recordingStrategy: RecordingStrategy? = null
        public var resourceTypes: List<ResourceType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RecordingGroup) : this() {
            this.allSupported = x.allSupported
            this.exclusionByResourceTypes = x.exclusionByResourceTypes
            this.includeGlobalResourceTypes = x.includeGlobalResourceTypes
            this.recordingStrategy = x.recordingStrategy
            this.resourceTypes = x.resourceTypes
        }

        @PublishedApi
        internal fun build(): RecordingGroup = RecordingGroup(this)

        // Replaces any earlier exclusion value with one built from a fresh builder; nothing is
        // merged.
        public fun exclusionByResourceTypes(block: ExclusionByResourceTypes.Builder.() -> Unit) {
            this.exclusionByResourceTypes = ExclusionByResourceTypes.Builder().apply(block).build()
        }

        // Recording strategy follows the same rule: it is replaced, not merged.
        public fun recordingStrategy(block: RecordingStrategy.Builder.() -> Unit) {
            this.recordingStrategy = RecordingStrategy.Builder().apply(block).build()
        }

        // Sets missing flags to false and leaves values already set untouched; the other three
        // fields stay null when unset.
        internal fun correctErrors(): Builder {
            if (allSupported == null) allSupported = false
            if (includeGlobalResourceTypes == null) includeGlobalResourceTypes = false
            return this
        }
    }
}
