/*
 * Holds the single optional sandboxId sent to start a sandbox connection, as an immutable value
 * built through the nested Builder. Callers create it with the companion invoke block or derive a
 * changed one with copy. Both run the block on a Builder and then call build, which hands the
 * builder to the private constructor.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartSandboxConnectionRequest private constructor(builder: Builder) {
    public val sandboxId: String? = builder.sandboxId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartSandboxConnectionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartSandboxConnectionRequest(")
        append("sandboxId=$sandboxId")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field the hash is just sandboxId's hash, or 0 when it is null, so equal ids
        // give equal hashes as equals requires.
        var result = sandboxId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartSandboxConnectionRequest

        if (sandboxId != other.sandboxId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StartSandboxConnectionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sandboxId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartSandboxConnectionRequest) : this() {
            this.sandboxId = x.sandboxId
        }

        @PublishedApi
        internal fun build(): StartSandboxConnectionRequest = StartSandboxConnectionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
