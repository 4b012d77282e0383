/*
 * Builds one S3 client and TransferUtility at construction time, by filling JSON_TEMPLATE from an
 * AwsConfig and handing the resulting JSONObject to the AWS SDK. The constructor calls
 * getS3Client, which calls getCredProvider. That call blocks the constructing thread until
 * AWSMobileClient finishes initializing. When the presence.server system property is set, the same
 * client is given anonymous credentials, that endpoint and path-style access. If the JSON cannot
 * be parsed, transferUtility and awsConfig stay null, and both URL helpers then throw because they
 * dereference awsConfig.
 */
package com.zenlerel.data.remote

import android.content.Context
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.zenlerel.data.model.AwsConfig
import java.util.concurrent.CountDownLatch
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class S3Factory(context: Context, awsConfig: AwsConfig) {
    /**
     * Cached so that AWSMobileClient is initialized only while this is still null.
     */
    private var awsCredentialsProvider: AWSCredentialsProvider? = null
    /**
     * Created lazily by getS3Client and reused afterwards; init dereferences it when
     * presence.server is set, so getS3Client must run first.
     */
    private var amazonS3Client: AmazonS3Client? = null
    var transferUtility: TransferUtility? = null
    /**
     * Assigned only after the TransferUtility is built, so a JSONException leaves it null.
     */
    var awsConfig: AwsConfig? = null
        private set


    init {
        try {
            val awsJson = String.format(
                JSON_TEMPLATE, /*IN -identity pool id*/awsConfig.identityPoolId,/*IN -identity region*/awsConfig.identityRegion,/*IN -bucketName*/"",/*IN -bucket region*/awsConfig.bucketRegion
            )

            val awsJsonObject = JSONObject(awsJson)
            transferUtility =
                TransferUtility.builder().context(context).s3Client(getS3Client(context, awsJsonObject)).awsConfiguration(AWSConfiguration(awsJsonObject)).build()
            // presence.server points S3 at that server too, path-style; set after build(), which
            // sets the bucket region's endpoint.
            System.getProperty("presence.server")?.let {
                amazonS3Client!!.setEndpoint(it)
                amazonS3Client!!.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
            }
            this.awsConfig = awsConfig
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }

    /**
     * Use this method to fetch S3Client for upload and download operations
     *
     * @param applicationContext activity applicationContext
     * @return a amazon s3 client
     */
    private fun getS3Client(applicationContext: Context, awsJson: JSONObject): AmazonS3Client? {

        try {
            if (amazonS3Client == null) {
                // Reads the S3TransferUtility section of the same JSON, so the region used below
                // is the bucketRegion filled into the template, not the identity region.
                val regionPropertyNode = AWSConfiguration(awsJson).optJsonObject("S3TransferUtility")
                val credentials = getCredProvider(applicationContext, awsJson)
                val region = Region.getRegion(regionPropertyNode.getString("Region"))
                // Against the presence.server machine S3 takes no Cognito credentials.
                amazonS3Client = if (System.getProperty("presence.server") == null) AmazonS3Client(credentials, region)
                    else AmazonS3Client(AnonymousAWSCredentials(), region)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return amazonS3Client
    }

    private fun getCredProvider(applicationContext: Context, awsJson: JSONObject): AWSCredentialsProvider? {
        if (awsCredentialsProvider == null) {
            // The latch turns the asynchronous initialize callback into a blocking wait, and both
            // onResult and onError count it down, so the wait ends on either outcome.
            val latch = CountDownLatch(1)
            AWSMobileClient.getInstance().initialize(applicationContext, AWSConfiguration(awsJson), object : Callback<UserStateDetails> {
                override fun onResult(userStateDetails: UserStateDetails?) {
                    latch.countDown()
                }

                override fun onError(e: Exception) {
                    Timber.e(e)
                    latch.countDown()
                }
            })
            try {
                latch.await()
                // AWSMobileClient is itself an AWSCredentialsProvider, supplying Cognito identity
                // credentials once initialized.
                awsCredentialsProvider = AWSMobileClient.getInstance()
            } catch (ex: InterruptedException) {
                Timber.e(ex)
                ex.printStackTrace()
            }

            // Obtaining the instance registers the SDK's network-loss handler, which lets
            // TransferUtility pause and resume transfers when connectivity changes.
            TransferNetworkLossHandler.getInstance(applicationContext)
        }

        return awsCredentialsProvider
    }

    fun getBucketUrl(bucketName: String): String {
        return "https://$bucketName.s3.${awsConfig!!.bucketRegion}.amazonaws.com/"
    }

    fun getObjectUrl(bucketName: String): String {
        // Builds a console URL that ends in prefix=, so whatever follows it becomes the object
        // prefix being browsed.
        return "https://${awsConfig!!.bucketRegion}.console.aws.amazon.com/s3/object/$bucketName?region=${awsConfig!!.bucketRegion}&bucketType=general&prefix="
    }

    companion object {
        private const val JSON_TEMPLATE = "{\n" +
                "  \"Version\": \"1.0\",\n" +
                "  \"IdentityManager\": {\n" +
                "    \"Default\": {}\n" +
                "  },\n" +
                "  \"CredentialsProvider\": {\n" +
                "    \"CognitoIdentity\": {\n" +
                "      \"Default\": {\n" +
                "        \"PoolId\": \"%s\",\n" +
                "        \"Region\": \"%s\"\n" +
                "      }\n" +
                "    }\n" +
                "  },\n" +
                "  \"S3TransferUtility\": {\n" +
                "    \"Default\": {\n" +
                "      \"Bucket\": \"%s\",\n" +
                "      \"Region\": \"%s\"\n" +
                "    }\n" +
                "  }\n" +
                "}"
    }
}
