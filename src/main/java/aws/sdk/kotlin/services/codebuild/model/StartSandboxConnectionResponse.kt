/*
 * Wraps the optional SsmSession returned when a sandbox connection starts, as an immutable value
 * assembled by its Builder. The companion invoke and copy both fill a Builder and call build. copy
 * first seeds the Builder from the current instance, so the block only overrides what it sets.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartSandboxConnectionResponse private constructor(builder: Builder) {
    public val ssmSession: SsmSession? = builder.ssmSession

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartSandboxConnectionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartSandboxConnectionResponse(")
        append("ssmSession=$ssmSession")
        append(")")
    }

    override fun hashCode(): Int {
        var result = ssmSession?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartSandboxConnectionResponse

        if (ssmSession != other.ssmSession) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StartSandboxConnectionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ssmSession: SsmSession? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartSandboxConnectionResponse) : this() {
            this.ssmSession = x.ssmSession
        }

        @PublishedApi
        internal fun build(): StartSandboxConnectionResponse = StartSandboxConnectionResponse(this)

        // Replaces ssmSession with a new SsmSession built only from this block; a value already
        // held, such as one seeded by copy, is discarded rather than merged.
        public fun ssmSession(block: SsmSession.Builder.() -> Unit) {
            this.ssmSession = SsmSession.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
