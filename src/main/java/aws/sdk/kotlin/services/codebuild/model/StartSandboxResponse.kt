/*
 * Holds the optional Sandbox returned when a sandbox is started, as an immutable value created
 * through its Builder by the companion invoke or by copy. Equality, hashing and text all depend on
 * sandbox alone.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartSandboxResponse private constructor(builder: Builder) {
    public val sandbox: Sandbox? = builder.sandbox

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartSandboxResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartSandboxResponse(")
        append("sandbox=$sandbox")
        append(")")
    }

    override fun hashCode(): Int {
        var result = sandbox?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means only another StartSandboxResponse can be equal; the cast
        // below is then sure to succeed.
        if (other == null || this::class != other::class) return false

        other as StartSandboxResponse

        if (sandbox != other.sandbox) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StartSandboxResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sandbox: Sandbox? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartSandboxResponse) : this() {
            this.sandbox = x.sandbox
        }

        @PublishedApi
        internal fun build(): StartSandboxResponse = StartSandboxResponse(this)

        // Sets sandbox to a fresh Sandbox built from the block alone, so inside copy it drops the
        // copied sandbox instead of editing it.
        public fun sandbox(block: Sandbox.Builder.() -> Unit) {
            this.sandbox = Sandbox.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
