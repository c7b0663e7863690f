/*
 * Wraps one required list of account strings. build() fails with IllegalArgumentException while
 * allowedAccounts is null. correctErrors replaces that null with an empty list, so build then
 * succeeds.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActionTypePermissions private constructor(builder: Builder) {
    /**
     * An empty list is accepted and only null is rejected. The list reference from the builder is
     * kept as given.
     */
    public val allowedAccounts: List<String> = requireNotNull(builder.allowedAccounts) { "A non-null value must be provided for allowedAccounts" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ActionTypePermissions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActionTypePermissions(")
        append("allowedAccounts=$allowedAccounts")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the list's own hashCode, which depends on its elements in order. Lists holding the
        // same accounts in another order hash and compare differently.
        var result = allowedAccounts.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionTypePermissions

        if (allowedAccounts != other.allowedAccounts) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ActionTypePermissions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allowedAccounts: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ActionTypePermissions) : this() {
            this.allowedAccounts = x.allowedAccounts
        }

        @PublishedApi
        internal fun build(): ActionTypePermissions = ActionTypePermissions(this)

        internal fun correctErrors(): Builder {
            if (allowedAccounts == null) allowedAccounts = emptyList()
            return this
        }
    }
}
