/*
 * Read-only holder of an optional ThirdPartyJobData together with optional id and nonce strings,
 * created only through Builder.build. The data function lets the nested ThirdPartyJobData be built
 * inline from its own builder. copy reloads a Builder from all three fields before applying the
 * block. Equality and hashing include the nested data, so they reach all of its fields as well.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ThirdPartyJobDetails private constructor(builder: Builder) {
    public val data: ThirdPartyJobData? = builder.data
    public val id: String? = builder.id
    public val nonce: String? = builder.nonce

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ThirdPartyJobDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ThirdPartyJobDetails(")
        append("data=$data,")
        append("id=$id,")
        append("nonce=$nonce")
        append(")")
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        // With data and id null and nonce "a", the three steps give 0, then 31*0+0 = 0, then
        // 31*0+97 = 97.
        result = 31 * result + (nonce?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThirdPartyJobDetails

        if (data != other.data) return false
        if (id != other.id) return false
        if (nonce != other.nonce) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ThirdPartyJobDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var data: ThirdPartyJobData? = null
        public var id: String? = null
        public var nonce: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ThirdPartyJobDetails) : this() {
            this.data = x.data
            this.id = x.id
            this.nonce = x.nonce
        }

        @PublishedApi
        internal fun build(): ThirdPartyJobDetails = ThirdPartyJobDetails(this)

        public fun data(block: ThirdPartyJobData.Builder.() -> Unit) {
            // Builds from a fresh ThirdPartyJobData.Builder, so any data set earlier is replaced,
            // not merged.
            this.data = ThirdPartyJobData.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
