/*
 * Bundles six optional default settings for an activity type: five strings and a TaskList. The
 * companion invoke and copy each fill a Builder and call build, and the private constructor copies
 * the Builder's values into read-only fields. The Builder can also set the nested TaskList through
 * a block, which builds a new TaskList in place. The same six fields, in declaration order, feed
 * toString, hashCode and equals, so a field added to one of these must be added to all of them and
 * to the copy constructor.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActivityTypeConfiguration private constructor(builder: Builder) {
    public val defaultTaskHeartbeatTimeout: String? = builder.defaultTaskHeartbeatTimeout
    /**
     * Set either directly or through the Builder's defaultTaskList block function. In both cases
     * the stored value is an already built TaskList.
     */
    public val defaultTaskList: TaskList? = builder.defaultTaskList
    public val defaultTaskPriority: String? = builder.defaultTaskPriority
    public val defaultTaskScheduleToCloseTimeout: String? = builder.defaultTaskScheduleToCloseTimeout
    public val defaultTaskScheduleToStartTimeout: String? = builder.defaultTaskScheduleToStartTimeout
    public val defaultTaskStartToCloseTimeout: String? = builder.defaultTaskStartToCloseTimeout

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ActivityTypeConfiguration = Builder().apply(block).build()
    }

    /**
     * Prints every field, with null values shown as null. An empty configuration, for example,
     * begins ActivityTypeConfiguration(defaultTaskHeartbeatTimeout=null,.
     */
    override fun toString(): String = buildString {
        append("ActivityTypeConfiguration(")
        append("defaultTaskHeartbeatTimeout=$defaultTaskHeartbeatTimeout,")
        append("defaultTaskList=$defaultTaskList,")
        append("defaultTaskPriority=$defaultTaskPriority,")
        append("defaultTaskScheduleToCloseTimeout=$defaultTaskScheduleToCloseTimeout,")
        append("defaultTaskScheduleToStartTimeout=$defaultTaskScheduleToStartTimeout,")
        append("defaultTaskStartToCloseTimeout=$defaultTaskStartToCloseTimeout")
        append(")")
    }

    override fun hashCode(): Int {
        var result = defaultTaskHeartbeatTimeout?.hashCode() ?: 0
        // TaskList contributes through its own hashCode, so equal configurations hash alike only
        // if TaskList's hashCode agrees with its equals.
        result = 31 * result + (defaultTaskList?.hashCode() ?: 0)
        result = 31 * result + (defaultTaskPriority?.hashCode() ?: 0)
        result = 31 * result + (defaultTaskScheduleToCloseTimeout?.hashCode() ?: 0)
        result = 31 * result + (defaultTaskScheduleToStartTimeout?.hashCode() ?: 0)
        result = 31 * result + (defaultTaskStartToCloseTimeout?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActivityTypeConfiguration

        if (defaultTaskHeartbeatTimeout != other.defaultTaskHeartbeatTimeout) return false
        // Defers to TaskList's equals for the nested value.
        if (defaultTaskList != other.defaultTaskList) return false
        if (defaultTaskPriority != other.defaultTaskPriority) return false
        if (defaultTaskScheduleToCloseTimeout != other.defaultTaskScheduleToCloseTimeout) return false
        if (defaultTaskScheduleToStartTimeout != other.defaultTaskScheduleToStartTimeout) return false
        if (defaultTaskStartToCloseTimeout != other.defaultTaskStartToCloseTimeout) return false

        return true
    }

    /**
     * Builder(this) preloads all six values, so copy { defaultTaskPriority = null } clears just
     * that one field.
     */
    public fun copy(block: Builder.() -> Unit = {}): ActivityTypeConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var defaultTaskHeartbeatTimeout: String? = null
        public var defaultTaskList: TaskList? = null
        public var defaultTaskPriority: String? = null
        public var defaultTaskScheduleToCloseTimeout: String? = null
        public var defaultTaskScheduleToStartTimeout: String? = null
        public var defaultTaskStartToCloseTimeout: String? = null

        @PublishedApi
        internal constructor()

        // Copies all six fields. Leaving one out here would make copy drop it silently.
        @PublishedApi
        internal constructor(x: ActivityTypeConfiguration) : this() {
            this.defaultTaskHeartbeatTimeout = x.defaultTaskHeartbeatTimeout
            this.defaultTaskList = x.defaultTaskList
            this.defaultTaskPriority = x.defaultTaskPriority
            this.defaultTaskScheduleToCloseTimeout = x.defaultTaskScheduleToCloseTimeout
            this.defaultTaskScheduleToStartTimeout = x.defaultTaskScheduleToStartTimeout
            this.defaultTaskStartToCloseTimeout = x.defaultTaskStartToCloseTimeout
        }

        @PublishedApi
        internal fun build(): ActivityTypeConfiguration = ActivityTypeConfiguration(this)

        // Replaces any earlier defaultTaskList with a new one built only from the block. Values of
        // the old TaskList are not carried over.
        public fun defaultTaskList(block: TaskList.Builder.() -> Unit) {
            this.defaultTaskList = TaskList.Builder().apply(block).build()
        }

        // Makes no change, because all six fields are optional.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
