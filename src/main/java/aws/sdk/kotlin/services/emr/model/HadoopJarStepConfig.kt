/*
 * Describes a jar step as an immutable value made of its jar, main class, argument list and a list
 * of KeyValue properties, all optional. The Builder collects the four fields, and build passes it
 * to the private constructor. That constructor stores each reference as is, so the lists are the
 * same instances the caller supplied. equals, hashCode and toString cover args, jar, mainClass and
 * properties in that order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HadoopJarStepConfig private constructor(builder: Builder) {
    public val args: List<String>? = builder.args
    public val jar: String? = builder.jar
    public val mainClass: String? = builder.mainClass
    public val properties: List<KeyValue>? = builder.properties

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): HadoopJarStepConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HadoopJarStepConfig(")
        append("args=$args,")
        append("jar=$jar,")
        append("mainClass=$mainClass,")
        append("properties=$properties")
        append(")")
    }

    /**
     * List hashes depend on element order, so the same properties in a different order give a
     * different hash and, through equals, an unequal object. An empty list hashes to 1, not 0, so
     * its hash differs from that of a null list here.
     */
    override fun hashCode(): Int {
        var result = args?.hashCode() ?: 0
        result = 31 * result + (jar?.hashCode() ?: 0)
        result = 31 * result + (mainClass?.hashCode() ?: 0)
        result = 31 * result + (properties?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HadoopJarStepConfig

        if (args != other.args) return false
        if (jar != other.jar) return false
        if (mainClass != other.mainClass) return false
        if (properties != other.properties) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): HadoopJarStepConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var args: List<String>? = null
        public var jar: String? = null
        public var mainClass: String? = null
        public var properties: List<KeyValue>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HadoopJarStepConfig) : this() {
            this.args = x.args
            this.jar = x.jar
            this.mainClass = x.mainClass
            this.properties = x.properties
        }

        @PublishedApi
        internal fun build(): HadoopJarStepConfig = HadoopJarStepConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
