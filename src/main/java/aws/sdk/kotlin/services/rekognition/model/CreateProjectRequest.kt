/*
 * Carries the inputs for creating a project: a name, a feature choice, an auto-update setting and
 * a tag map. All of them are optional here, and none is checked at build time. The Builder is the
 * only way to create an instance: invoke runs a block on a blank Builder, and copy runs it on one
 * preloaded from this instance. Equality is by value, so two requests with the same name and equal
 * tag maps compare equal whatever the maps' implementation.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateProjectRequest private constructor(builder: Builder) {
    public val autoUpdate: ProjectAutoUpdate? = builder.autoUpdate
    public val feature: CustomizationFeature? = builder.feature
    public val projectName: String? = builder.projectName
    /**
     * The map is taken from the Builder by reference, so later changes to a mutable map passed in
     * show through this property and its hash.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateProjectRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateProjectRequest(")
        append("autoUpdate=$autoUpdate,")
        append("feature=$feature,")
        append("projectName=$projectName,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = autoUpdate?.hashCode() ?: 0
        result = 31 * result + (feature?.hashCode() ?: 0)
        result = 31 * result + (projectName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateProjectRequest

        // feature and autoUpdate are sealed-class values compared by their subclasses' equals;
        // SdkUnknown is a data class and compares by its string.
        if (autoUpdate != other.autoUpdate) return false
        if (feature != other.feature) return false
        if (projectName != other.projectName) return false
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateProjectRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoUpdate: ProjectAutoUpdate? = null
        public var feature: CustomizationFeature? = null
        public var projectName: String? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateProjectRequest) : this() {
            this.autoUpdate = x.autoUpdate
            this.feature = x.feature
            this.projectName = x.projectName
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateProjectRequest = CreateProjectRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
