/*
 * Pairs an optional name with an optional ScriptBootstrapActionConfig in an immutable value built
 * through its nested Builder. The companion invoke and copy both run a caller lambda on a Builder,
 * either fresh or seeded with this object's fields, and then call build, so the private
 * constructor is the only place fields are set. The nested config can be assigned directly or
 * built in place through a Builder function.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BootstrapActionConfig private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val scriptBootstrapAction: ScriptBootstrapActionConfig? = builder.scriptBootstrapAction

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BootstrapActionConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BootstrapActionConfig(")
        append("name=$name,")
        append("scriptBootstrapAction=$scriptBootstrapAction")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (scriptBootstrapAction?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the nested config with that type's own equals, so two objects match only if that
     * type reports their configs equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BootstrapActionConfig

        if (name != other.name) return false
        if (scriptBootstrapAction != other.scriptBootstrapAction) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): BootstrapActionConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var scriptBootstrapAction: ScriptBootstrapActionConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BootstrapActionConfig) : this() {
            this.name = x.name
            this.scriptBootstrapAction = x.scriptBootstrapAction
        }

        @PublishedApi
        internal fun build(): BootstrapActionConfig = BootstrapActionConfig(this)

        // Replaces any earlier scriptBootstrapAction with a new object built from an empty
        // ScriptBootstrapActionConfig.Builder. Values set before on the old config are not merged
        // in.
        public fun scriptBootstrapAction(block: ScriptBootstrapActionConfig.Builder.() -> kotlin.Unit) {
            this.scriptBootstrapAction = ScriptBootstrapActionConfig.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
