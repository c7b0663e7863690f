/*
 * Groups two logging settings, includeDetail and level, into an immutable value built from a
 * nested Builder. Here the companion invoke is inline, so its body, including the Builder
 * constructor and build, is compiled into the caller. That is why those internal members carry
 * @PublishedApi, which lets public inline code reach them. copy seeds a Builder from this instance
 * and applies the block before building.
 */
package aws.sdk.kotlin.services.eventbridge.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LogConfig private constructor(builder: Builder) {
    public val includeDetail: IncludeDetail? = builder.includeDetail
    public val level: Level? = builder.level

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LogConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LogConfig(")
        append("includeDetail=$includeDetail,")
        append("level=$level")
        append(")")
    }

    override fun hashCode(): Int {
        // A null setting adds 0. Otherwise each step multiplies the running value by 31 and adds
        // the next field's hash.
        var result = includeDetail?.hashCode() ?: 0
        result = 31 * result + (level?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LogConfig

        if (includeDetail != other.includeDetail) return false
        if (level != other.level) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): LogConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var includeDetail: IncludeDetail? = null
        public var level: Level? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LogConfig) : this() {
            this.includeDetail = x.includeDetail
            this.level = x.level
        }

        @PublishedApi
        internal fun build(): LogConfig = LogConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
