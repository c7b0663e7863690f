/*
 * Holds an immutable proxy rule of three nullable fields that can only be made through Builder.
 * invoke runs a configuring block on a fresh Builder, and build hands that Builder to the private
 * constructor, which reads each field once. copy seeds a Builder from an existing rule, so the
 * block changes only what it sets. equals, hashCode and toString all use the same three fields in
 * the same order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FleetProxyRule private constructor(builder: Builder) {
    public val effect: FleetProxyRuleEffectType? = builder.effect
    public val entities: List<String>? = builder.entities
    public val type: FleetProxyRuleType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FleetProxyRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FleetProxyRule(")
        append("effect=$effect,")
        append("entities=$entities,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, with null counted as 0, so a
        // rule with every field null hashes to 0.
        var result = effect?.hashCode() ?: 0
        result = 31 * result + (entities?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, then compares the fields one by one; entities uses list
        // equality, so element order matters.
        if (other == null || this::class != other::class) return false

        other as FleetProxyRule

        if (effect != other.effect) return false
        if (entities != other.entities) return false
        if (type != other.type) return false

        return true
    }

    /**
     * With the default empty block, this returns a new rule equal to the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): FleetProxyRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var effect: FleetProxyRuleEffectType? = null
        public var entities: List<String>? = null
        public var type: FleetProxyRuleType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FleetProxyRule) : this() {
            this.effect = x.effect
            this.entities = x.entities
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): FleetProxyRule = FleetProxyRule(this)

        // Returns the builder unchanged; no field receives a default here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
