/*
 * Describes one test case result as an immutable value of nine optional fields, among them a
 * duration in nanoseconds, an expiry Instant and the owning reportArn. Instances come from the
 * companion invoke or from copy, both of which fill a Builder and call build. copy's Builder is
 * first loaded with every field of this instance. equals, hashCode and toString cover all nine
 * fields in the same order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class TestCase private constructor(builder: Builder) {
    public val durationInNanoSeconds: Long? = builder.durationInNanoSeconds
    /**
     * An Instant from the smithy runtime time package, not java.time.
     */
    public val expired: Instant? = builder.expired
    public val message: String? = builder.message
    public val name: String? = builder.name
    public val prefix: String? = builder.prefix
    public val reportArn: String? = builder.reportArn
    /**
     * Status is a plain String here, not an enum type, so any value is stored and compared as
     * text.
     */
    public val status: String? = builder.status
    public val testRawDataPath: String? = builder.testRawDataPath
    public val testSuiteName: String? = builder.testSuiteName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TestCase = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TestCase(")
        append("durationInNanoSeconds=$durationInNanoSeconds,")
        append("expired=$expired,")
        append("message=$message,")
        append("name=$name,")
        append("prefix=$prefix,")
        append("reportArn=$reportArn,")
        append("status=$status,")
        append("testRawDataPath=$testRawDataPath,")
        append("testSuiteName=$testSuiteName")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and adds the next field's hash, null as 0,
        // over nine fields in declared order. Example: with only status set and hashing to 5,
        // result stays 0 until status and then becomes 5. It becomes 31 * 5 = 155 after the null
        // testRawDataPath, and 31 * 155 = 4805 after the null testSuiteName.
        var result = durationInNanoSeconds?.hashCode() ?: 0
        result = 31 * result + (expired?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (prefix?.hashCode() ?: 0)
        result = 31 * result + (reportArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (testRawDataPath?.hashCode() ?: 0)
        result = 31 * result + (testSuiteName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestCase

        // Fields are compared in declaration order and the first difference returns false; expired
        // uses Instant's own equals.
        if (durationInNanoSeconds != other.durationInNanoSeconds) return false
        if (expired != other.expired) return false
        if (message != other.message) return false
        if (name != other.name) return false
        if (prefix != other.prefix) return false
        if (reportArn != other.reportArn) return false
        if (status != other.status) return false
        if (testRawDataPath != other.testRawDataPath) return false
        if (testSuiteName != other.testSuiteName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TestCase = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var durationInNanoSeconds: Long? = null
        public var expired: Instant? = null
        public var message: String? = null
        public var name: String? = null
        public var prefix: String? = null
        public var reportArn: String? = null
        public var status: String? = null
        public var testRawDataPath: String? = null
        public var testSuiteName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TestCase) : this() {
            this.durationInNanoSeconds = x.durationInNanoSeconds
            this.expired = x.expired
            this.message = x.message
            this.name = x.name
            this.prefix = x.prefix
            this.reportArn = x.reportArn
            this.status = x.status
            this.testRawDataPath = x.testRawDataPath
            this.testSuiteName = x.testSuiteName
        }

        @PublishedApi
        internal fun build(): TestCase = TestCase(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
