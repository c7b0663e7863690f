/*
 * Wraps a single optional CloudWatchLogsLogGroup. It can be set directly on the Builder, or built
 * in place through a nested builder block, before build creates this immutable object. invoke
 * starts from an empty builder and copy starts from this object. Equality and hashing depend on
 * that one field.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LogDestination private constructor(builder: Builder) {
    public val cloudWatchLogsLogGroup: CloudWatchLogsLogGroup? = builder.cloudWatchLogsLogGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LogDestination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LogDestination(")
        append("cloudWatchLogsLogGroup=$cloudWatchLogsLogGroup")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the nested group's own hash, or 0 when the group is unset.
        var result = cloudWatchLogsLogGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LogDestination

        // Delegates to the nested group's equals, so two destinations match when their groups do.
        if (cloudWatchLogsLogGroup != other.cloudWatchLogsLogGroup) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): LogDestination = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudWatchLogsLogGroup: CloudWatchLogsLogGroup? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LogDestination) : this() {
            // Reuses the nested group reference; it is not rebuilt.
            this.cloudWatchLogsLogGroup = x.cloudWatchLogsLogGroup
        }

        @PublishedApi
        internal fun build(): LogDestination = LogDestination(this)

        // Builds a CloudWatchLogsLogGroup from the block and stores it, replacing any group set
        // earlier.
        public fun cloudWatchLogsLogGroup(block: CloudWatchLogsLogGroup.Builder.() -> Unit) {
            this.cloudWatchLogsLogGroup = CloudWatchLogsLogGroup.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
