/*
 * Pairs two optional protection settings, one for data transfer and one for RPC, in an immutable
 * value built through a Builder. The companion invoke and copy both run a configuration lambda on
 * a Builder and then call build, which passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QopConfiguration private constructor(builder: Builder) {
    public val dataTransferProtection: HdfsDataTransferProtection? = builder.dataTransferProtection
    public val rpcProtection: HdfsRpcProtection? = builder.rpcProtection

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): QopConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("QopConfiguration(")
        append("dataTransferProtection=$dataTransferProtection,")
        append("rpcProtection=$rpcProtection")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dataTransferProtection?.hashCode() ?: 0
        // With both fields null the hash is 0; with hashes h1 and h2 it is 31 * h1 + h2, wrapping
        // on Int overflow.
        result = 31 * result + (rpcProtection?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, and then both fields must be equal; two instances with
        // both fields null are equal.
        if (other == null || this::class != other::class) return false

        other as QopConfiguration

        if (dataTransferProtection != other.dataTransferProtection) return false
        if (rpcProtection != other.rpcProtection) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): QopConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataTransferProtection: HdfsDataTransferProtection? = null
        public var rpcProtection: HdfsRpcProtection? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: QopConfiguration) : this() {
            this.dataTransferProtection = x.dataTransferProtection
            this.rpcProtection = x.rpcProtection
        }

        @PublishedApi
        internal fun build(): QopConfiguration = QopConfiguration(this)

        // Nothing to default here, as both fields may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
