/*
 * Carries the inputs for updating a work group: a nested configurationUpdates object, a
 * description, a state and the workGroup string, all nullable. Callers fill a Builder inside a
 * lambda, either with plain assignment or, for configurationUpdates, with a nested builder block,
 * and build() freezes the values into vals. copy() reuses the same builder path seeded from an
 * existing instance.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateWorkGroupRequest private constructor(builder: Builder) {
    public val configurationUpdates: WorkGroupConfigurationUpdates? = builder.configurationUpdates
    public val description: String? = builder.description
    public val state: WorkGroupState? = builder.state
    public val workGroup: String? = builder.workGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateWorkGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateWorkGroupRequest(")
        append("configurationUpdates=$configurationUpdates,")
        append("description=$description,")
        append("state=$state,")
        append("workGroup=$workGroup")
        append(")")
    }

    /**
     * The nested configurationUpdates contributes through its own hashCode; with only workGroup =
     * "a" set, the result is 97.
     */
    override fun hashCode(): Int {
        var result = configurationUpdates?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (workGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateWorkGroupRequest

        // The nested configuration is compared through its own equals, so its equality rules
        // decide this field.
        if (configurationUpdates != other.configurationUpdates) return false
        if (description != other.description) return false
        if (state != other.state) return false
        if (workGroup != other.workGroup) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateWorkGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configurationUpdates: WorkGroupConfigurationUpdates? = null
        public var description: String? = null
        public var state: WorkGroupState? = null
        public var workGroup: String? = null

        @PublishedApi
        internal constructor()

        // Assigns x's references into the builder; a nested configurationUpdates object is shared
        // between the original and any copy.
        @PublishedApi
        internal constructor(x: UpdateWorkGroupRequest) : this() {
            this.configurationUpdates = x.configurationUpdates
            this.description = x.description
            this.state = x.state
            this.workGroup = x.workGroup
        }

        @PublishedApi
        internal fun build(): UpdateWorkGroupRequest = UpdateWorkGroupRequest(this)

        // Always starts from an empty nested builder, so the result replaces any earlier
        // configurationUpdates value rather than merging into it, even inside copy().
        public fun configurationUpdates(block: WorkGroupConfigurationUpdates.Builder.() -> Unit) {
            this.configurationUpdates = WorkGroupConfigurationUpdates.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
