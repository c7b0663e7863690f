/*
 * Immutable logging settings filled in through a mutable Builder: invoke runs a block on an empty
 * Builder, copy seeds one from an existing instance, and build() hands the Builder to the private
 * constructor, which reads each field once. includeExecutionData is the only required field;
 * destinations and level may stay null.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LoggingConfiguration private constructor(builder: Builder) {
    public val destinations: List<LogDestination>? = builder.destinations
    /**
     * requireNotNull throws IllegalArgumentException with this message while the Builder still
     * holds null, so build() fails instead of yielding an object without this flag.
     */
    public val includeExecutionData: Boolean = requireNotNull(builder.includeExecutionData) { "A non-null value must be provided for includeExecutionData" }
    public val level: LogLevel? = builder.level

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LoggingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LoggingConfiguration(")
        append("destinations=$destinations,")
        append("includeExecutionData=$includeExecutionData,")
        append("level=$level")
        append(")")
    }

    override fun hashCode(): Int {
        var result = destinations?.hashCode() ?: 0
        // Each step is 31*result plus the next hash, null as 0; destinations and level null with
        // the flag true give Boolean's 1231, then 31*1231 = 38161.
        result = 31 * result + includeExecutionData.hashCode()
        result = 31 * result + (level?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LoggingConfiguration

        if (destinations != other.destinations) return false
        if (includeExecutionData != other.includeExecutionData) return false
        if (level != other.level) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): LoggingConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var destinations: List<LogDestination>? = null
        public var includeExecutionData: Boolean? = null
        public var level: LogLevel? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LoggingConfiguration) : this() {
            this.destinations = x.destinations
            this.includeExecutionData = x.includeExecutionData
            this.level = x.level
        }

        @PublishedApi
        internal fun build(): LoggingConfiguration = LoggingConfiguration(this)

        // Turns a missing flag into false so a following build() cannot fail in requireNotNull;
        // the nullable fields are left alone.
        internal fun correctErrors(): Builder {
            if (includeExecutionData == null) includeExecutionData = false
            return this
        }
    }
}
