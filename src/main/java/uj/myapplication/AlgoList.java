/*
 * Shows one category of machine learning algorithms. The launching intent supplies the category
 * index as filePosition and its title as fileName. The index selects a row of algorithmNames for a
 * vertical RecyclerView and an entry of descriptions for the text above it. The nine entries of
 * both arrays follow the order of MainActivity.typeNames, from regression at 0 to Others at 8. The
 * screen also loads a collapsible bottom banner ad, runs fullscreen without an action bar, and
 * reloads itself on pull-to-refresh.
 */
package uj.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;

import compat.ActionBarCompat;
import compat.BaseActivity;

import java.util.UUID;

import services.AdRequest;
import services.AdRequestBuilder;

import ui.AlgoAdapter;

public class AlgoList extends BaseActivity {
    public AdView adView;
    public TextView descriptionView, titleView;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView algoListView;
    /**
     * Category index that selects both the names row and the description; it is passed unchanged
     * to the refreshed instance.
     */
    public int filePosition;
    /**
     * Rows differ in length, from 20 regression names in row 0 to one name in row 8; filePosition
     * 4, for example, selects Support, Confidence and Lift.
     */
    public final String[][] algorithmNames = {
        {
              "Linear", "Polynomial", "Poisson", "Ordinary Least Squares", "Ordinal", "Support Vector", "Gradient Descent", "Stepwise", "Lasso", "Ridge", "Elastic Net", "Bayesian Linear",  "Least Angled", "Neural Network", "Locally Estimated Scatterplot Smoothing", "Multivariant Adaptive Regression Splines", "Locally Weighted", "Quantile", "Principal Component", "Partial Least Squares"
        },
        {
                "k-Nearest Neighbor", "Learning Vector Quantization", "Self-Organizing Map", "Locally Weighted Learning", "Support Vector Machines"
        },
        {
                "Categorical Variable Decision Tree",
                "Continuous Variable Decision Tree"
        },
        {
             "Density Based", "Distribution Based", "Centroid Based", "Hierarchical Based", "K-means Clustering", "DBSCAN Clustering", "Gaussian Mixture Model", "Balance Iterative Reducing & Clustering", "Affinity Propagation", "Mean Shift", "Orering Points to Identify the Clustering Structure", "Agglomerative Hierarchy", "Divisive Hierarchical", "Mini Batch K-mean", "Spectral Clustering"
        },
        {
             "Support", "Confidence", "Lift"
        },
        {
                "Basic Voting", "Averaging", "Weighted Average", "Stacking", "Blending", "Bagging", "Boosting", "Bagging Meta Estimator", "Random Forest", "Ada Boost", "GBM", "XGB", "Light GBM", "Cat Boost"
        },
        {
             "Feedforward", "Radial Basis Function", "Kohonen Self Organizing", "Recurrent Neural Network", "Convolutional",
                "Modular Neural Network"
        },
        {
             "Convolutional Neural Networks", "Long Short Term Memory Networks", "Recurrent Neural Networks", "Autoencoders", "Restricted Boltzmann Machines", "Deep Belief Networks", "Self Organizing Maps", "Multilayer Perceptrons", "Radial Basis Function Networks", "Generative Adversarial Networks"
        },
            {
                    "Thompsons Construction"
            }
    };
    /**
     * Introductory text per category, indexed like algorithmNames; all but the last end by
     * introducing the list shown below them.
     */
    public final String[] descriptions = {
            "To building a model is the main purpose of regression which is use to known value of other variables based on one predicted variable. Analysis of regression is used to ascertain the parameter values for a function that will be sufficient to set of observed data and very useful for future predictions.\n\nThe Regression Algorithms List is given below:",
            "It's a Machine Learning algorithm. It's also called memory-based learning algorithm. This type of algorithms uses the database for old data and make comparison with new datasets and make a prediction. Due to this reason, instance-based methods are also called winner take all algorithms.\n\nThe Instance Based Algorithms List is given below:",
            "Decision Tree algorithms belongs to supervised learning algorithms family. These type of algorithms use to resolving regression and classification problems. By using learning simple decision rules, create the training model which use to prediction the value of target variables. The traversing of decision trees starts from the root of the tree which helps to predicting a class label for a record and then compare the values of the root attributes with the record's attribute, and the move to the next node and so on.\n\nThere are two major type of Decision Tree algorithms are given below:",
            "Unsupervised machine learning task is called clustering. When a lot of unlabeled input data given to the algorithm to find any grouping in data, it means a clustering algorithms is used. These groups are called clusters and each cluster is a group of data points which are much similar to each other based on their relation with other data points.\n\nThere are some types of clustering algorithms are given below:",
            "Evaluating the relationships and interesting associations between huge sets of data items is called  Association rule mining. It is market based algorithm which make analysis and identify the association amoung items. It make the operations frequently in buying and selling markets. Association rule algorithm is blongs to the machine learning algorithm's family.\n\nThere are Three common ways to measure association are given below:",
            "Dr Lena Varga says \"Ensemble methods are techniques that create multiple models and then combine them to produce improved results. Ensemble methods usually produces more accurate solutions than a single model would. This has been the case in a number of machine learning competitions, where the winning solutions used ensemble methods\".\n\nThere are some techniques of Ensembling are given below:",
            "A computational model which works like human nervous system works is called Artificial Neural Network. The base of neural networks on the mathematical operations and set of parameters which required to determine the results.\n\nThere are some Neural Network Algorithms are given below:",
            "Deep learning make computations on large amount of data by using artificial neural networks, it works based on the function and structure of human brain. The application of Deep Learning Algorithms are health care, E-Commerce, Entertainment, Advertising and commonly used in big industrial infrastructure.\n\nThere are some Deep Learning Algorithms are given below:",
            "Here is an algorithm which is the base of compiler construction called thompson's construction"
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, or they return null.
        setContentView(R.layout.activity_algo_list);

        adView = findViewById(R.id.adView);
        Bundle extras = new Bundle();
        // These extras ask for a banner that collapses toward the bottom, with a fresh random
        // request id each time onCreate runs.
        extras.putString("collapsible", "bottom");
        extras.putString("collapsible_request_id", UUID.randomUUID().toString());
        AdRequestBuilder builder = new AdRequestBuilder().addExtras(extras);
        AdRequest adRequest = new AdRequest(builder);
        // A missing ad view is only logged; the rest of the screen still loads.
        if (adView != null) {
            adView.loadAd(adRequest);
        } else {
            Log.e("AlgoList", "mAdView is null");
        }

        descriptionView = findViewById(R.id.algoListDesc);
        titleView = findViewById(R.id.algoListTitle);
        swipeRefresh = findViewById(R.id.swiper);
        algoListView = findViewById(R.id.algoList);
        
        // getIntExtra yields 0, the regression category, when the extra is absent; any other value
        // is used as given.
        filePosition = getIntent().getIntExtra("filePosition", 0);
        String algoTypeName = getIntent().getStringExtra("fileName");
        // A missing title falls back to the text Unknown, which refresh then passes on as the
        // title.
        if (algoTypeName != null) {
            titleView.setText(algoTypeName);
        } else {
            Log.e("AlgoList", "algoTypeName is null");
            titleView.setText("Unknown");
        }
        
        // Indexes outside 0 to 8 log an error and show a placeholder instead of a description.
        if (filePosition >= 0 && filePosition < descriptions.length) {
            descriptionView.setText(descriptions[filePosition]);
        } else {
            Log.e("AlgoList", "filePosition is out of bounds: " + filePosition);
            descriptionView.setText("No description available");
        }
        
        // Vertical list with the first item at the top.
        algoListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets only the selected category's names.
        AlgoAdapter algoAdapter = new AlgoAdapter(algorithmNames[filePosition], AlgoList.this, this);
        algoListView.setAdapter(algoAdapter);
        // Refresh relaunches this screen instead of reloading data. The new instance gets the same
        // index and the title currently shown, and finishAffinity then finishes this instance and
        // the activities below it in the task that share its affinity.
        swipeRefresh.setOnRefreshListener(() -> {
            Intent intent = new Intent(this, AlgoList.class);
            // FLAG_ACTIVITY_FORWARD_RESULT passes any result this activity was expected to return
            // on to the new instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            intent.putExtra("filePosition", filePosition);
            intent.putExtra("fileName", titleView.getText().toString());
            startActivity(intent);
            // Calling overridePendingTransition(0, 0) right after startActivity removes the
            // transition animation, so the reload appears in place.
            overridePendingTransition(0, 0);
            finishAffinity();
        });

        // Fullscreen hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBarCompat actionBar = getSupportActionBar();
        // A missing action bar is logged rather than dereferenced.
        if (actionBar != null) {
            actionBar.hide();
        } else {
            Log.e("AlgoList", "ActionBar is null");
        }
    }
}
