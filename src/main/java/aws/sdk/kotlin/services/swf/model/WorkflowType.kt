/*
 * Identifies a workflow type by its name and version, and both are required. The private
 * constructor checks name first and throws IllegalArgumentException if either one is null.
 * Builders are filled through the companion invoke DSL or seeded from an existing instance by
 * copy. Two instances are equal, and hash alike, only when both strings match.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a workflow type.
 */
class WorkflowType private constructor(builder: Builder) {
    /**
     * The name of the workflow type.
     */
    val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The version of the workflow type.
     */
    val version: String = requireNotNull(builder.version) { "A non-null value must be provided for version" }

    override fun toString(): String = buildString {
        append("WorkflowType(")
        append("name=$name,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        // This gives 31*name.hashCode() + version.hashCode(), so swapping name and version usually
        // changes the hash.
        var result = name.hashCode()
        result = 31 * result + (version.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkflowType

        if (name != other.name) return false
        if (version != other.version) return false

        return true
    }

    /**
     * For example, type.copy { version = "2" } keeps the name, replaces the version and leaves the
     * original unchanged.
     */
    fun copy(block: Builder.() -> Unit = {}): WorkflowType = Builder(this).apply(block).build()

    companion object {
        operator fun invoke(block: Builder.() -> Unit): WorkflowType = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The name of the workflow type.
         */
        var name: String? = null

        /**
         * The version of the workflow type.
         */
        var version: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: WorkflowType) : this() {
            this.name = x.name
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): WorkflowType = WorkflowType(this)

        internal fun correctErrors(): Builder {
            // Turns a null name or version into an empty string so that a later build passes its
            // requireNotNull checks. Values that are already set are kept.
            if (name == null) name = ""
            if (version == null) version = ""
            return this
        }
    }
}
