/*
 * A field-free type that follows the model pattern: every instance prints as "SsmControls()",
 * equals every other instance and has the class's hash.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SsmControls private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SsmControls = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SsmControls(")
        append(")")
    }

    /**
     * A constant hash per class matches equals, which accepts any instance of the same class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SsmControls

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SsmControls = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // With nothing to copy, the copy constructor only delegates to the empty one.
        @PublishedApi
        internal constructor(x: SsmControls) : this()

        @PublishedApi
        internal fun build(): SsmControls = SsmControls(this)

        internal fun correctErrors(): Builder = this
    }
}
