/*
 * Describes one stage as an immutable value with two required fields, actions and name, and four
 * optional ones. The Builder collects values, and its nested-block helpers build the condition
 * objects in place. build hands the builder to the private constructor, which rejects a missing
 * actions or name. correctErrors fills in those two defaults, so a builder passed through it and
 * then built cannot fail on them.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StageDeclaration private constructor(builder: Builder) {
    /**
     * Fields are initialized top to bottom, so when both actions and name are null the thrown
     * IllegalArgumentException carries the actions message.
     */
    public val actions: List<ActionDeclaration> = requireNotNull(builder.actions) { "A non-null value must be provided for actions" }
    public val beforeEntry: BeforeEntryConditions? = builder.beforeEntry
    public val blockers: List<BlockerDeclaration>? = builder.blockers
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val onFailure: FailureConditions? = builder.onFailure
    public val onSuccess: SuccessConditions? = builder.onSuccess

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StageDeclaration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StageDeclaration(")
        append("actions=$actions,")
        append("beforeEntry=$beforeEntry,")
        append("blockers=$blockers,")
        append("name=$name,")
        append("onFailure=$onFailure,")
        append("onSuccess=$onSuccess")
        append(")")
    }

    override fun hashCode(): Int {
        // actions and name are non-null here, so they are hashed directly, without the null-to-0
        // fallback used for the optional fields.
        var result = actions.hashCode()
        result = 31 * result + (beforeEntry?.hashCode() ?: 0)
        result = 31 * result + (blockers?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (onFailure?.hashCode() ?: 0)
        result = 31 * result + (onSuccess?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StageDeclaration

        if (actions != other.actions) return false
        if (beforeEntry != other.beforeEntry) return false
        if (blockers != other.blockers) return false
        if (name != other.name) return false
        if (onFailure != other.onFailure) return false
        if (onSuccess != other.onSuccess) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StageDeclaration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actions: List<ActionDeclaration>? = null
        public var beforeEntry: BeforeEntryConditions? = null
        public var blockers: List<BlockerDeclaration>? = null
        public var name: String? = null
        public var onFailure: FailureConditions? = null
        public var onSuccess: SuccessConditions? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StageDeclaration) : this() {
            // Copies references only: the actions and blockers lists of the copy are the same list
            // objects as in the source.
            this.actions = x.actions
            this.beforeEntry = x.beforeEntry
            this.blockers = x.blockers
            this.name = x.name
            this.onFailure = x.onFailure
            this.onSuccess = x.onSuccess
        }

        @PublishedApi
        internal fun build(): StageDeclaration = StageDeclaration(this)

        // Each call builds a fresh BeforeEntryConditions and replaces any earlier value; a block
        // that sets nothing still yields a non-null object, not null.
        public fun beforeEntry(block: BeforeEntryConditions.Builder.() -> Unit) {
            this.beforeEntry = BeforeEntryConditions.Builder().apply(block).build()
        }

        public fun onFailure(block: FailureConditions.Builder.() -> Unit) {
            this.onFailure = FailureConditions.Builder().apply(block).build()
        }

        public fun onSuccess(block: SuccessConditions.Builder.() -> Unit) {
            this.onSuccess = SuccessConditions.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            // An empty list satisfies the requireNotNull check in the constructor; a list already
            // set, even an empty one, is kept.
            if (actions == null) actions = emptyList()
            if (name == null) name = ""
            return this
        }
    }
}
