/*
 * Holds two nullable debug session settings, an enabled flag and a target string, as an immutable
 * value built through the nested Builder. The companion invoke and copy both run a builder block
 * before building. Equality, hashing and printing cover both fields.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DebugSession private constructor(builder: Builder) {
    public val sessionEnabled: Boolean? = builder.sessionEnabled
    public val sessionTarget: String? = builder.sessionTarget

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DebugSession = Builder().apply(block).build()
    }

    /**
     * With only the flag set to true this prints
     * DebugSession(sessionEnabled=true,sessionTarget=null), with no space after the comma.
     */
    override fun toString(): String = buildString {
        append("DebugSession(")
        append("sessionEnabled=$sessionEnabled,")
        append("sessionTarget=$sessionTarget")
        append(")")
    }

    /**
     * On the JVM true hashes to 1231, so sessionEnabled = true with no target gives 31 * 1231 =
     * 38161.
     */
    override fun hashCode(): Int {
        var result = sessionEnabled?.hashCode() ?: 0
        result = 31 * result + (sessionTarget?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DebugSession

        if (sessionEnabled != other.sessionEnabled) return false
        if (sessionTarget != other.sessionTarget) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DebugSession = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sessionEnabled: Boolean? = null
        public var sessionTarget: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DebugSession) : this() {
            this.sessionEnabled = x.sessionEnabled
            this.sessionTarget = x.sessionTarget
        }

        @PublishedApi
        internal fun build(): DebugSession = DebugSession(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
