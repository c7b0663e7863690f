/*
 * Model with no fields. Every instance therefore prints the same, hashes to its class's hash, and
 * equals any other RotationRulesType. The Builder holds no state, and build only calls the private
 * constructor.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RotationRulesType private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RotationRulesType = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RotationRulesType(")
        append(")")
    }

    /**
     * The class hash is used because there are no fields, which keeps every instance's hash equal,
     * as equals requires.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RotationRulesType

        // Passing the class check is enough, since no fields remain to compare.
        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): RotationRulesType = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RotationRulesType) : this()

        @PublishedApi
        internal fun build(): RotationRulesType = RotationRulesType(this)

        internal fun correctErrors(): Builder = this
    }
}
